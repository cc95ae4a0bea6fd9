/*
 * Holds one user's ids, enterprise string, user code, user and real names, head image string and a
 * float balance. The class does not implement Serializable, so it cannot be passed as a
 * Serializable extra as the other entities can.
 */
package com.ys56.saas.entity;

/**
 * 用户信息
 */
public class UserInfo {

    /**
     * These are Integer rather than int, so an unset id is null instead of 0. Unboxing a null
     * value into an int throws NullPointerException.
     */
    private Integer userId;
    private Integer enterpriseId;
    /**
     * Kept beside enterpriseId as a separate value; nothing here derives one from the other.
     */
    private String enterpriseStr;
    private String userCode;
    private String userName;
    private String trueName;
    private String userHead;
    /**
     * A primitive float, so it reads 0 when unset, unlike the Integer ids, which read null.
     */
    private float balance;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(Integer enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseStr() {
        return enterpriseStr;
    }

    public void setEnterpriseStr(String enterpriseStr) {
        this.enterpriseStr = enterpriseStr;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }
}
