/*
 * Pairs an id with the text of one product property value. Both fields are an int and a String,
 * and they serialize as they are.
 */
package com.ys56.saas.entity;

import java.io.Serializable;

/**
 * 商品属性值
 */
public class ProductPropertyInfo implements Serializable {

    private int id;
    private String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
