/*
 * Holds a price range as two floats that both default to 0.0. The setters accept any values,
 * including a minimum above the maximum.
 */
package com.ys56.saas.entity;

import java.io.Serializable;

/**
 * 价格区间
 */
public class DefaultPriceInfo implements Serializable {

    private float maxPrice;
    private float minPrice;

    public float getMaxPrice() {
        return maxPrice;
    }

    public float getMinPrice() {
        return minPrice;
    }

    public void setMaxPrice(float maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(float minPrice) {
        this.minPrice = minPrice;
    }

    @Override
    public String toString() {
        // Prints maxPrice before minPrice; for example, max 10 and min 2.5 give
        // DefaultPriceInfo{maxPrice=10.0, minPrice=2.5}.
        return "DefaultPriceInfo{" +
                "maxPrice=" + maxPrice +
                ", minPrice=" + minPrice +
                '}';
    }
}
