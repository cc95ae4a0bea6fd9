/*
 * Carries a pickup order's three totals and its product list as a serializable bean. The totals
 * are stored exactly as set and are never computed from productList here. Whoever fills the object
 * must keep the sums and the list consistent.
 */
package com.ys56.saas.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 提货动单
 */
public class GenerationShoppingcartInfo implements Serializable {

    /**
     * Adjusted总价
     */
    private double totalAdjustedPrice;

    /**
     * Rate总价
     */
    private double totalRate;

    /**
     * SellPrice总价
     */
    private double totalSellPrice;

    /**
     * 动单商品清单
     */
    private List<ProductInfo> productList;

    public double getTotalAdjustedPrice() {
        return totalAdjustedPrice;
    }

    public void setTotalAdjustedPrice(double totalAdjustedPrice) {
        this.totalAdjustedPrice = totalAdjustedPrice;
    }

    public double getTotalRate() {
        return totalRate;
    }

    public void setTotalRate(double totalRate) {
        this.totalRate = totalRate;
    }

    public double getTotalSellPrice() {
        return totalSellPrice;
    }

    public void setTotalSellPrice(double totalSellPrice) {
        this.totalSellPrice = totalSellPrice;
    }

    public List<ProductInfo> getProductList() {
        return productList;
    }

    /**
     * Stores the reference it is given. Serializing the object also needs the list and every
     * ProductInfo in it to be serializable.
     */
    public void setProductList(List<ProductInfo> productList) {
        this.productList = productList;
    }
}
