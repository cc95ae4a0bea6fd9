/*
 * Forms a region tree in which each node has an id, a name and a list of child regions of the same
 * type. Walking the tree means recursing through getChildlist, which can be null for a node never
 * given children.
 */
package com.ys56.saas.entity;

import java.util.List;

/**
 * 地区信息
 */
public class RegionInfo {

    private int id;
    private String name;
    /**
     * Nested nodes of the same type; depth is not limited by this class.
     */
    private List<RegionInfo> childlist;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RegionInfo> getChildlist() {
        return childlist;
    }

    public void setChildlist(List<RegionInfo> childlist) {
        this.childlist = childlist;
    }
}
