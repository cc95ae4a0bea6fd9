/*
 * Holds one customer rank with two pairs of identity fields, key and value, and rankId and name,
 * plus check and default flags. Every field is a primitive or an immutable String. Because of
 * that, the field-by-field copy made by clone is independent, and changing a flag on the copy
 * leaves the original unchanged.
 */
package com.ys56.saas.entity;

/**
 * 客户等级信息
 */
public class RankInfo implements Cloneable {

    private int key;
    private String value;
    private int rankId;
    private String name;
    /**
     * A per-instance flag; copies made with clone start with the same value and then change on
     * their own.
     */
    private boolean isCheck;
    private boolean isDefault;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getRankId() {
        return rankId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * The class implements Cloneable, so super.clone succeeds and the catch is there only because
     * the exception is checked. Callers cast the returned Object to RankInfo.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
