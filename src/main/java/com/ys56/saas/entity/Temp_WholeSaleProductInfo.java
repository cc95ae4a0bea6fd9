/*
 * Links a ruleId to a product held as both productId and productName. The class only stores these
 * three values and does nothing to keep the id and the name in step.
 */
package com.ys56.saas.entity;

public class Temp_WholeSaleProductInfo {

    /**
     * An int that reads 0 until set.
     */
    private int ruleId;
    private int productId;
    private String productName;

    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
