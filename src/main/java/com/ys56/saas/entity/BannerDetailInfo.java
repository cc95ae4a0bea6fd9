/*
 * Holds one banner slot: its id, its name, an isOne flag and the list of BannerInfo pictures it
 * contains. It only stores these values and applies no checks to them.
 */
package com.ys56.saas.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 广告位信息
 */
public class BannerDetailInfo implements Serializable {

    private int id;
    private String name;
    private boolean isOne;
    /**
     * Holds the pictures belonging to this slot. It is null until set, and the getter returns the
     * same list rather than a copy.
     */
    private List<BannerInfo> advertisement;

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

    public boolean isOne() {
        return isOne;
    }

    /**
     * The setter is named setIsOne while the getter is isOne.
     */
    public void setIsOne(boolean isOne) {
        this.isOne = isOne;
    }

    public List<BannerInfo> getAdvertisement() {
        return advertisement;
    }

    public void setAdvertisement(List<BannerInfo> advertisement) {
        this.advertisement = advertisement;
    }
}
