/*
 * Pairs an id with a display name for one payment or delivery method. Both fields are plain values
 * that serialize directly.
 */
package com.ys56.saas.entity;

import java.io.Serializable;

/**
 * 支付/配送方式
 */
public class PayShipInfo implements Serializable {

    private int id;
    private String name;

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
}
