/*
 * A serializable bean for one courier company: its short code, its display name and whether it
 * should be shown. The values are stored and returned as set. Enabled starts false, so a company
 * is hidden until setEnabled(true) is called.
 */
package com.ys56.saas.entity;

import java.io.Serializable;

/**
 * 物流公司信息
 */
public class LogisticsCompanyInfo implements Serializable {

    /**
     * 快递公司缩写
     */
    private String ComEn;

    /**
     * 快递公司名称
     */
    private String ComName;

    /**
     * 是否展示
     */
    private boolean Enabled;

    public String getComEn() {
        return ComEn;
    }

    public void setComEn(String comEn) {
        ComEn = comEn;
    }

    public String getComName() {
        return ComName;
    }

    public void setComName(String comName) {
        ComName = comName;
    }

    public boolean isEnabled() {
        return Enabled;
    }

    public void setEnabled(boolean enabled) {
        Enabled = enabled;
    }
}
