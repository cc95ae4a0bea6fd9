/*
 * Describes one app version: a version number string, a description, a download url and an
 * isEnforce flag. The number is a string, so comparing by string order ranks "1.10" before "1.9";
 * numeric comparison needs the parts parsed first.
 */
package com.ys56.saas.entity;

/**
 * 版本更新信息
 */
public class UpdateInfo {

    private String versionNum;
    private String versionDesc;
    private String versionUrl;
    /**
     * Defaults to false, and only setEnforce changes it.
     */
    private boolean isEnforce;

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }

    public boolean isEnforce() {
        return isEnforce;
    }

    public void setEnforce(boolean isEnforce) {
        this.isEnforce = isEnforce;
    }
}
