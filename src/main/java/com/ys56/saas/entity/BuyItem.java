/*
 * Describes one item line of an order: a string key for the cart colour entry, a sale price and a
 * count.
 */
package com.ys56.saas.entity;

import java.io.Serializable;

/**
 * 订单商品规格项
 */
public class BuyItem implements Serializable {

    /**
     * Kept exactly as given; nothing here checks its format.
     */
    private String shopCarColorKey;
    private float saleprice;
    private int number;

    public String getShopCarColorKey() {
        return shopCarColorKey;
    }

    public void setShopCarColorKey(String shopCarColorKey) {
        this.shopCarColorKey = shopCarColorKey;
    }

    public float getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(float saleprice) {
        this.saleprice = saleprice;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
