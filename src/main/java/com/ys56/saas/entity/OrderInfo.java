/*
 * Holds one order as a flat record. It has ids, a status code and buyer name, a float allprice
 * beside double productAmount and freight, a time string and a product count. Nested address,
 * payment and product list objects are attached. Each total is a separate stored value; none is
 * computed from the others or from productlist.
 */
package com.ys56.saas.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单信息
 */
public class OrderInfo implements Serializable {

    private int orderId;
    private String orderCode;
    private int mainStatus;
    private String buyerName;
    /**
     * This is a float, while productAmount and freight are doubles, so arithmetic that mixes them
     * is carried out in double.
     */
    private float allprice;
    /**
     * Kept as an unparsed string.
     */
    private String time;
    /**
     * This count is stored on its own and is separate from productlist.size().
     */
    private int productcount;
    /**
     * The nested objects are null until set, and each getter returns the same instance rather than
     * a copy.
     */
    private AddressInfo address_info;
    private PaymentInfo payment_info;
    /**
     * This list is null until set, and callers share the list instance held here.
     */
    private List<ProductInfo> productlist;
    private double productAmount;
    private double freight;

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

    public float getAllprice() {
        return allprice;
    }

    public void setAllprice(float allprice) {
        this.allprice = allprice;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getProductcount() {
        return productcount;
    }

    public void setProductcount(int productcount) {
        this.productcount = productcount;
    }

    public AddressInfo getAddress_info() {
        return address_info;
    }

    public void setAddress_info(AddressInfo address_info) {
        this.address_info = address_info;
    }

    public PaymentInfo getPayment_info() {
        return payment_info;
    }

    public void setPayment_info(PaymentInfo payment_info) {
        this.payment_info = payment_info;
    }

    public List<ProductInfo> getProductlist() {
        return productlist;
    }

    public void setProductlist(List<ProductInfo> productlist) {
        this.productlist = productlist;
    }

    public double getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(double productAmount) {
        this.productAmount = productAmount;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }
}
