/*
 * A serializable bean linking one item, by id and type, to a promotion package rule, with a set
 * count and a rate value. UnitValue and RateValue start at -1 instead of 0, so an unset value
 * stays distinct from an explicit 0. ItemId, ItemType and RuleId start at 0.
 */
package com.ys56.saas.entity;

import java.io.Serializable;

/**
 * 促销信息
 */
public class PrivilegeRuleInfo implements Serializable {

    private int ItemId;//商品编号

    private int ItemType;//商品类型

    private int RuleId;//套餐编号

    private int UnitValue = -1;//套装组数

    /**
     * Like UnitValue, this reads as -1 until setRateValue is called.
     */
    private int RateValue = -1;

    public int getItemId() {
        return ItemId;
    }

    public void setItemId(int itemId) {
        ItemId = itemId;
    }

    public int getRuleId() {
        return RuleId;
    }

    public void setRuleId(int ruleId) {
        RuleId = ruleId;
    }

    public int getItemType() {
        return ItemType;
    }

    public void setItemType(int itemType) {
        ItemType = itemType;
    }


    public int getUnitValue() {
        return UnitValue;
    }

    public void setUnitValue(int unitValue) {
        UnitValue = unitValue;
    }

    public int getRateValue() {
        return RateValue;
    }

    public void setRateValue(int rateValue) {
        RateValue = rateValue;
    }



}
