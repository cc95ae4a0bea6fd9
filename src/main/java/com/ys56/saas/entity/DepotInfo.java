/*
 * Names one warehouse by id and name, with a flag for whether it is the default.
 */
package com.ys56.saas.entity;

import java.io.Serializable;

/**
 * 仓库信息
 */
public class DepotInfo implements Serializable {

    private int id;
    private String name;
    /**
     * Nothing here ensures that only one depot in a list has this flag set.
     */
    private boolean isDefault;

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

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
