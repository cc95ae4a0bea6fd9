/*
 * Serializable bean that holds one tiered-price rule: its id, name, on/off status, creation date
 * string, creator id, two lists and three integer settings, each read and written through a plain
 * getter/setter pair with no validation or copying.
 */
package com.ys56.saas.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 阶梯价格对象
 * */
public class WholeSaleInfo implements Serializable {

    /**
     * Fields start with capital letters, so each setter assigns the bare field name without
     * "this." because its parameter differs only in case; until set, ints read 0, the boolean
     * false and the String and list fields null.
     */
    private int RuleId;
    private String RuleName;
    private boolean Status;
    private String CreatedDate;
    private int CreatedUserID;
    /**
     * Java serialization of this object succeeds only if the list instances held here and their
     * elements are themselves serializable.
     */
    private List<Integer> RankItem;
    /**
     * 阶梯
     */
    private List<PrivilegeRuleInfo> RuleItem;
    /**
     * 优惠方式
     */
    private int RuleMode;
    /**
     * 单位
     */
    private int RuleUnit;
    private int Type;

    public int getRuleId() {
        return RuleId;
    }

    public void setRuleId(int ruleId) {
        RuleId = ruleId;
    }

    public String getRuleName() {
        return RuleName;
    }

    public void setRuleName(String ruleName) {
        RuleName = ruleName;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public int getCreatedUserID() {
        return CreatedUserID;
    }

    public void setCreatedUserID(int createdUserID) {
        CreatedUserID = createdUserID;
    }

    /**
     * The stored list reference is returned as is, so a caller that adds to or removes from it
     * changes this object's contents.
     */
    public List<Integer> getRankItem() {
        return RankItem;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getRankItem.
     */
    public void setRankItem(List<Integer> rankItem) {
        RankItem = rankItem;
    }

    public List<PrivilegeRuleInfo> getRuleItem() {
        return RuleItem;
    }

    public void setRuleItem(List<PrivilegeRuleInfo> ruleItem) {
        RuleItem = ruleItem;
    }

    public int getRuleMode() {
        return RuleMode;
    }

    public void setRuleMode(int ruleMode) {
        RuleMode = ruleMode;
    }

    public int getRuleUnit() {
        return RuleUnit;
    }

    public void setRuleUnit(int ruleUnit) {
        RuleUnit = ruleUnit;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
