/*
 * Holds one customer label: a tagId, two text fields (name and tagName) and an isSelect flag. The
 * list adapter reads and toggles the flag, so the chosen labels are the ones whose isSelect is
 * true.
 */
package com.ys56.saas.entity;

import java.io.Serializable;

/**
 * 客户标签信息
 */
public class CustomLabelInfo implements Serializable {

    private int tagId;
    private String name;
    private String tagName;
    /**
     * This flag records the user's current choice in the list rather than any property of the
     * label, and it starts false.
     */
    private boolean isSelect;

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
