/*
 * A serializable bean of float amounts for an order's payment: product, order, actually paid,
 * discount, coupon, total, return, order adjustment, other, adjusted freight and adjusted
 * discount. Nothing is computed or cross-checked here, and every amount starts at 0.0f until set.
 * A float keeps about seven significant digits. For example, 123456.78f is held as 123456.78125,
 * so totals built from these values should be rounded before display.
 */
package com.ys56.saas.entity;

import java.io.Serializable;

/**
 * 支付信息
 */
public class PaymentInfo implements Serializable {

    private float productprice;//商品价格
    private float orderprice;//订单价格
    private float realprice;//实际支付价格
    private float discountprice;//订单优惠费用
    private float couponprice;//优惠券金额
    private float  totalprice;//订单总费用
    private float returnprice;//退货费用
    private float orderdiscount; //订单调价
    private float otherprice;//其它费用
    /**
     * The freight and discount adjustment amounts follow the same plain float getter and setter
     * pattern as the commented fields above.
     */
    private float freightAdjusted;
    private float discountAdjusted;

    /**
     * Getters and setters are grouped in a different order from the field declarations. Match them
     * by name rather than by position.
     */
    public float getOtherprice() {
        return otherprice;
    }

    public void setOtherprice(float otherprice) {
        this.otherprice = otherprice;
    }


    public float getDiscountprice() {
        return discountprice;
    }

    public void setDiscountprice(float discountprice) {
        this.discountprice = discountprice;
    }

    public float getCouponprice() {
        return couponprice;
    }

    public void setCouponprice(float couponprice) {
        this.couponprice = couponprice;
    }

    public float getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(float totalprice) {
        this.totalprice = totalprice;
    }

    public float getOrderdiscount() {
        return orderdiscount;
    }

    public void setOrderdiscount(float orderdiscount) {
        this.orderdiscount = orderdiscount;
    }

    public float getRealprice() {
        return realprice;
    }

    public void setRealprice(float realprice) {
        this.realprice = realprice;
    }

    public float getFreightAdjusted() {
        return freightAdjusted;
    }

    public void setFreightAdjusted(float freightAdjusted) {
        this.freightAdjusted = freightAdjusted;
    }

    public float getOrderprice() {
        return orderprice;
    }

    public void setOrderprice(float orderprice) {
        this.orderprice = orderprice;
    }

    public float getProductprice() {
        return productprice;
    }

    public void setProductprice(float productprice) {
        this.productprice = productprice;
    }

    public float getReturnprice() {
        return returnprice;
    }

    public void setReturnprice(float returnprice) {
        this.returnprice = returnprice;
    }

    public float getDiscountAdjusted() {
        return discountAdjusted;
    }

    public void setDiscountAdjusted(float discountAdjusted) {
        this.discountAdjusted = discountAdjusted;
    }
}
