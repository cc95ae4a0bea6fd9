/*
 * Bundles one SKU string with a count and an adjusted price, all three set together by the only
 * constructor.
 */
package com.ys56.saas.entity;

public class Temp_SubmitProductInfo {
    private String SKU;

    public String getSKU() {
        return SKU;
    }

    public void setSKU(String SKU) {
        this.SKU = SKU;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public double getAdjustPrice() {
        return AdjustPrice;
    }

    public void setAdjustPrice(double adjustPrice) {
        AdjustPrice = adjustPrice;
    }

    private int Count;
    private double AdjustPrice;

    /**
     * No no-arg constructor exists, so this class cannot be created without all three values.
     */
    public Temp_SubmitProductInfo(String SKU, int count, double adjustPrice) {
        this.SKU = SKU;
        Count = count;
        AdjustPrice = adjustPrice;
    }


}
