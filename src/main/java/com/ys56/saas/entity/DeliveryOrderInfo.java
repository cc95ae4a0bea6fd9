/*
 * Holds one delivery order as a flat record. It has ids and a status code, buyer name, phone and
 * shipping address, several money figures as doubles and the list of DeliveryProductInfo lines.
 * The class only stores values. No getter computes amount, orderTotal, freightAdjusted or
 * discountAdjusted from the others or from orderItems, so each must be read as it was set.
 */
package com.ys56.saas.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 发货单信息
 */
public class DeliveryOrderInfo implements Serializable {

    private int orderId;
    private String orderCode;
    /**
     * An int code; any value is accepted, and an unset order reads 0.
     */
    private int mainStatus;
    private String buyerName;
    private double amount;
    /**
     * Kept as an unparsed string, so sorting or comparing by date needs parsing first.
     */
    private String createdDate;
    private String phone;
    private String shipAddress;
    /**
     * This is stored on its own and not taken from orderItems.size(), so the two can differ.
     */
    private int productCount;
    private double orderTotal;
    /**
     * Kept as given; this class applies no sign convention to either adjustment.
     */
    private double freightAdjusted;
    private double discountAdjusted;
    /**
     * This is null until set. The getter returns the list itself, so changes made through it
     * change this order.
     */
    private List<DeliveryProductInfo> orderItems;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getMainStatus() {
        return mainStatus;
    }

    public void setMainStatus(int mainStatus) {
        this.mainStatus = mainStatus;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShipAddress() {
        return shipAddress;
    }

    public void setShipAddress(String shipAddress) {
        this.shipAddress = shipAddress;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public double getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(double orderTotal) {
        this.orderTotal = orderTotal;
    }

    public double getFreightAdjusted() {
        return freightAdjusted;
    }

    public void setFreightAdjusted(double freightAdjusted) {
        this.freightAdjusted = freightAdjusted;
    }

    public double getDiscountAdjusted() {
        return discountAdjusted;
    }

    public void setDiscountAdjusted(double discountAdjusted) {
        this.discountAdjusted = discountAdjusted;
    }

    public List<DeliveryProductInfo> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<DeliveryProductInfo> orderItems) {
        this.orderItems = orderItems;
    }
}
