/*
 * Holds the title-bar settings for one screen: an identifying class name, whether a title is
 * shown, the title text, a logo flag, seven icon flags, and left and right text labels. It has no
 * logic: each setter stores its argument and the matching getter returns it unchanged. Every
 * boolean starts false, and each String is null until set.
 */
package com.ys56.saas.entity;

/**
 * 标题实体
 */

public class ActivityInfo {

    /**
     * 标题内容
     */
    // Class名字
    private String className;
    // 是否有Title
    private boolean hasTitle = false;
    // 标题名称
    private String titleName;
    // 标题Logo
    private boolean titleLogo;
    // 返回按钮
    private boolean titleBackIcon = false;
    // 收藏按钮
    private boolean titleCollectIcon = false;
    // 搜索按钮
    private boolean titleSearchIcon = false;
    // 提醒按钮
    private boolean titleAlertIcon = false;
    // 分享按钮
    private boolean titleShareIcon = false;
    // 添加按钮
    private boolean titleCreateIcon = false;
    // 设置按钮
    private boolean titleSettingIcon = false;
    // 左边文字
    private String titleLeftText;
    // 右边文字
    private String titleRightText;


    /**
     * Returns the stored class-name string exactly as given; nothing here checks that it names a
     * real class.
     */
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * False until setHasTitle(true) is called, so a fresh instance reports no title even if
     * titleName has been set; the two values are independent.
     */
    public boolean isHasTitle() {
        return hasTitle;
    }

    public void setHasTitle(boolean hasTitle) {
        this.hasTitle = hasTitle;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    /**
     * Unlike the icon flags, titleLogo has no explicit initializer, but it still reads false
     * through Java's default value for fields.
     */
    public boolean isTitleLogo() {
        return titleLogo;
    }

    public void setTitleLogo(boolean titleLogo) {
        this.titleLogo = titleLogo;
    }

    public boolean isTitleBackIcon() {
        return titleBackIcon;
    }

    public void setTitleBackIcon(boolean titleBackIcon) {
        this.titleBackIcon = titleBackIcon;
    }

    public boolean isTitleCollectIcon() {
        return titleCollectIcon;
    }

    public void setTitleCollectIcon(boolean titleCollectIcon) {
        this.titleCollectIcon = titleCollectIcon;
    }

    public boolean isTitleSearchIcon() {
        return titleSearchIcon;
    }

    public void setTitleSearchIcon(boolean titleSearchIcon) {
        this.titleSearchIcon = titleSearchIcon;
    }

    public boolean isTitleAlertIcon() {
        return titleAlertIcon;
    }

    public void setTitleAlertIcon(boolean titleAlertIcon) {
        this.titleAlertIcon = titleAlertIcon;
    }

    public boolean isTitleShareIcon() {
        return titleShareIcon;
    }

    public void setTitleShareIcon(boolean titleShareIcon) {
        this.titleShareIcon = titleShareIcon;
    }

    public boolean isTitleCreateIcon() {
        return titleCreateIcon;
    }

    public void setTitleCreateIcon(boolean titleCreateIcon) {
        this.titleCreateIcon = titleCreateIcon;
    }

    public boolean isTitleSettingIcon() {
        return titleSettingIcon;
    }

    public void setTitleSettingIcon(boolean titleSettingIcon) {
        this.titleSettingIcon = titleSettingIcon;
    }

    /**
     * Null until set, since neither text field has a default, so code that renders it must handle
     * null.
     */
    public String getTitleLeftText() {
        return titleLeftText;
    }

    public void setTitleLeftText(String titleLeftText) {
        this.titleLeftText = titleLeftText;
    }

    public String getTitleRightText() {
        return titleRightText;
    }

    public void setTitleRightText(String titleRightText) {
        this.titleRightText = titleRightText;
    }
}
