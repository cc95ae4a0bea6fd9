/*
 * Describes one app module by a numeric id, an icon resource string, a display name, the class of
 * its start page and a checked flag. Identity rests on id alone, because equals and hashCode both
 * ignore the other fields. Two entries with the same id but different names or check states
 * therefore count as duplicates in sets and as one key in maps.
 */
package com.ys56.saas.entity;

import java.io.Serializable;

public class ModulesInfo implements Serializable {
    /**
     * id
     */
    private int id;

    /**
     * 模块图标资源
     */
    private String iconRes;

    /**
     * 模块名称
     */
    private String name;

    /**
     * 模块起始页
     */
    private Class<?> startPageClass;

    /**
     * 是否选中
     */
    private boolean check;

    public ModulesInfo() {
    }

    /**
     * Arguments are taken in the order id, icon, name, checked, start page class. The icon
     * argument is stored in iconRes.
     */
    public ModulesInfo(int id, String icon, String name, boolean isCheck, Class<?> startPageClass) {
        this.id = id;
        this.iconRes = icon;
        this.name = name;
        this.check = isCheck;
        this.startPageClass = startPageClass;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIconRes() {
        return iconRes;
    }

    public void setIconRes(String iconRes) {
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Class<?> getStartPageClass() {
        return startPageClass;
    }

    public void setStartPageClass(Class<?> startPageClass) {
        this.startPageClass = startPageClass;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Changing check or name leaves equality and hash unchanged, so an entry held in a HashSet is
     * still found. Changing id after insertion is what breaks the lookup.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Compares exact runtime classes, so an instance of a subclass never equals a plain
     * ModulesInfo even with the same id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ModulesInfo that = (ModulesInfo) o;

        if (id != that.id) return false;

        return true;
    }

    /**
     * Returning id keeps the hash in line with equals. Ids 3 and 3 hash the same, and distinct ids
     * hash apart.
     */
    @Override
    public int hashCode() {
        return id;
    }

}
