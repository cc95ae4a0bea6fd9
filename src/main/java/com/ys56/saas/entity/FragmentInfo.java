/*
 * Holds the settings for one fragment's title bar: the fragment class name, whether a title bar is
 * present, the title text, a flag for each icon that can be shown, and optional left and right
 * texts. Each field is plain state with a getter and setter, and nothing is derived, checked or
 * cross-linked. Callers are expected to consult hasTitle before the icon flags and texts, since
 * the flags can be set independently of it. The booleans titleLogo and titleSettingIcon have no
 * initializer but still start false by Java default, and the three strings start null.
 */
package com.ys56.saas.entity;

/**
 * Fragment信息
 * <p>
 * 默认设置为无标题栏
 */
public class FragmentInfo {

    /**
     * The setters for the back, collect, search, alert, share and create flags sit above the field
     * declarations. Their matching is-getters come later, after the class name and title
     * accessors.
     */
    public void setTitleBackIcon(boolean titleBackIcon) {
        this.titleBackIcon = titleBackIcon;
    }

    public void setTitleCollectIcon(boolean titleCollectIcon) {
        this.titleCollectIcon = titleCollectIcon;
    }

    public void setTitleSearchIcon(boolean titleSearchIcon) {
        this.titleSearchIcon = titleSearchIcon;
    }

    public void setTitleAlertIcon(boolean titleAlertIcon) {
        this.titleAlertIcon = titleAlertIcon;
    }

    public void setTitleShareIcon(boolean titleShareIcon) {
        this.titleShareIcon = titleShareIcon;
    }

    public void setTitleCreateIcon(boolean titleCreateIcon) {
        this.titleCreateIcon = titleCreateIcon;
    }

    /**
     * 类名
     */
    private String className;

    /**
     * 是否含有标题栏
     */
    private boolean hasTitle = false;

    /**
     * 标题
     */
    private String titleName;

    /**
     * 是否显示标题logo
     */
    private boolean titleLogo;

    /**
     * 是否显示标题返回按钮
     */
    private boolean titleBackIcon = false;

    /**
     * 是否显示标题收藏按钮
     */
    private boolean titleCollectIcon = false;

    /**
     * 是否显示标题搜索按钮
     */
    private boolean titleSearchIcon = false;

    /**
     * 是否显示标题闹铃按钮
     */
    private boolean titleAlertIcon = false;

    /**
     * 是否显示标题分享按钮
     */
    private boolean titleShareIcon = false;

    /**
     * 是否显示标题新建按钮
     */
    private boolean titleCreateIcon = false;

    /**
     * 是否显示标题更多设置按钮
     */
    private boolean titleSettingIcon;

    /**
     * 标题左侧文字
     */
    private String titleLeftText;

    /**
     * 标题右侧文字
     */
    private String titleRightText;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Under the JavaBeans naming rule this getter exposes a property called hasTitle, which
     * matches the field name. Bean-based tools therefore map it to the same key as the field.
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

    public boolean isTitleLogo() {
        return titleLogo;
    }

    public void setTitleLogo(boolean titleLogo) {
        this.titleLogo = titleLogo;
    }

    public boolean isTitleBackIcon() {
        return titleBackIcon;
    }

    public boolean isTitleCollectIcon() {
        return titleCollectIcon;
    }

    public boolean isTitleSearchIcon() {
        return titleSearchIcon;
    }

    public boolean isTitleAlertIcon() {
        return titleAlertIcon;
    }

    public boolean isTitleShareIcon() {
        return titleShareIcon;
    }

    public boolean isTitleCreateIcon() {
        return titleCreateIcon;
    }

    /**
     * If setTitleSettingIcon is never called, this returns false, the same default as the other
     * icon flags.
     */
    public boolean isTitleSettingIcon() {
        return titleSettingIcon;
    }

    public void setTitleSettingIcon(boolean titleSettingIcon) {
        this.titleSettingIcon = titleSettingIcon;
    }

    /**
     * Returns null until a text is set, so a caller showing it should treat null as having no left
     * text.
     */
    public String getTitleLeftText() {
        return titleLeftText;
    }

    public void setTitleLeftText(String titleLeftText) {
        this.titleLeftText = titleLeftText;
    }

    /**
     * Like the left text, this is null until set and is never filled in from titleName.
     */
    public String getTitleRightText() {
        return titleRightText;
    }

    public void setTitleRightText(String titleRightText) {
        this.titleRightText = titleRightText;
    }


}
