/*
 * Describes an H5 page opened in the app: its name, its address, and which of back, create,
 * search, left and right text and parameters it uses, each with a related address or text. getUrl
 * and getBackUrl turn relative addresses into absolute ones by prefixing UrlConstant.API_URL_H5.
 * They write the result back into the field, so the first read changes the stored value. Both
 * constructors turn back on.
 */
package com.ys56.saas.entity;

import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.utils.JudgeUtil;

/**
 * H5页面信息
 */
public class Html5Info {

    /**
     * 名称
     */
    private String name;

    /**
     * 访问地址
     */
    private String url;

    /**
     * 是否含有后退功能
     */
    private boolean isHasBack;

    /**
     * 后退地址
     */
    private String backUrl;

    /**
     * 是否含有新建功能
     */
    private boolean isHasCreate;

    /**
     * 新建地址
     */
    private String createUrl;

    /**
     * 是否含有搜索功能
     */
    private boolean isHasSearch;

    /**
     * 搜索地址
     */
    private String searchUrl;

    /**
     * 是否显示左侧文字
     */
    private boolean isHasLeftText;

    /**
     * 左侧文字
     */
    private String titleLeftText;

    /**
     * 是否显示右侧文字
     */
    private boolean isHasRightText;

    /**
     * 右侧文字
     */
    private String titleRightText;

    /**
     * 是否携带参数
     */
    private boolean hasParams;

    public String getUrl() {
        if (url == null) {
            return UrlConstant.API_URL_H5;
        } else if (!url.toLowerCase().contains("http://") && !url.toLowerCase().contains("https://")) {
            // The prefixed value is stored. On a second call the scheme is found and the value is
            // returned unchanged, so the prefix is never added twice.
            url = UrlConstant.API_URL_H5 + url;
        }
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isHasBack() {
        return isHasBack;
    }

    public void setHasBack(boolean hasBack) {
        isHasBack = hasBack;
    }

    /**
     * An empty backUrl, as judged by JudgeUtil, and the marker root in any letter case are
     * returned untouched. Any other value without a scheme gets the same prefixing and write-back
     * as getUrl.
     */
    public String getBackUrl() {
        if (!JudgeUtil.isStringEmpty(backUrl) && !JudgeUtil.isStringEqualsIgnoreCase(backUrl, "root")) {
            if (!backUrl.toLowerCase().contains("http://") && !backUrl.toLowerCase().contains("https://")) {
                backUrl = UrlConstant.API_URL_H5 + backUrl;
            }
        }
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public boolean isHasCreate() {
        return isHasCreate;
    }

    public void setHasCreate(boolean hasCreate) {
        isHasCreate = hasCreate;
    }

    /**
     * Unlike url and backUrl, the create and search addresses are returned raw. A relative value
     * here reaches the caller without the base prefix.
     */
    public String getCreateUrl() {
        return createUrl;
    }

    public void setCreateUrl(String createUrl) {
        this.createUrl = createUrl;
    }

    public boolean isHasSearch() {
        return isHasSearch;
    }

    public void setHasSearch(boolean hasSearch) {
        isHasSearch = hasSearch;
    }

    public String getSearchUrl() {
        return searchUrl;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    public boolean isHasLeftText() {
        return isHasLeftText;
    }

    public void setHasLeftText(boolean hasLeftText) {
        isHasLeftText = hasLeftText;
    }

    public String getTitleLeftText() {
        return titleLeftText;
    }

    public void setTitleLeftText(String titleLeftText) {
        this.titleLeftText = titleLeftText;
    }

    public boolean isHasRightText() {
        return isHasRightText;
    }

    public void setHasRightText(boolean hasRightText) {
        isHasRightText = hasRightText;
    }

    public String getTitleRightText() {
        return titleRightText;
    }

    public void setTitleRightText(String titleRightText) {
        this.titleRightText = titleRightText;
    }

    /**
     * Starting url as an empty string means getUrl prefixes nothing and returns the base address
     * itself.
     */
    public Html5Info() {
        url = "";
        isHasBack = true;
    }

    /**
     * A null argument is kept as null, and getUrl then returns the base address on every call
     * without storing it.
     */
    public Html5Info(String url) {
        this.url = url;
        isHasBack = true;
    }

    public boolean isHasParams() {
        return hasParams;
    }

    public void setHasParams(boolean hasParams) {
        this.hasParams = hasParams;
    }
}
