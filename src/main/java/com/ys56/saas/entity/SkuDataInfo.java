/*
 * Holds one SKU entry with a count, a price, a sku string, a selectCount, two lists (skus and
 * ids), a name and a pic. The no-argument constructor leaves everything at its default, for
 * filling by setters. The three-argument one sets count, price and sku and leaves the other fields
 * at their defaults.
 */
package com.ys56.saas.entity;

import java.io.Serializable;
import java.util.List;

/**
 * SKU信息
 */
public class SkuDataInfo implements Serializable {

    private int count;
    private float price;
    private String sku;
    /**
     * Kept apart from count; it starts at 0 and nothing here limits it to count.
     */
    private int selectCount;
    /**
     * Kept side by side with ids, but nothing here makes the two lists the same length.
     */
    private List<String> skus;
    private List<Integer> ids;
    private String name;
    private String pic;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public List<String> getSkus() {
        return skus;
    }

    public void setSkus(List<String> skus) {
        this.skus = skus;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public SkuDataInfo() {
    }

    /**
     * For example, new SkuDataInfo(5, 9.9f, "A") gives count 5, price 9.9 and sku "A". selectCount
     * stays 0, and skus, ids, name and pic stay null.
     */
    public SkuDataInfo(int count, float price, String sku) {
        this.count = count;
        this.price = price;
        this.sku = sku;
    }
}
