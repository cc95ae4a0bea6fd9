/*
 * Describes one shipping option: name and description, two carrier name strings, a base price and
 * weight, an additional price and weight, and ids for mode, payment and supplier. It is a
 * Serializable bean with no logic; no fee is computed from these numbers here.
 */
package com.ys56.saas.entity;

import java.io.Serializable;

public class ShippingInfo implements Serializable {

    /**
     * Prices are float and weights are int; no units or ranges are enforced, so every caller must
     * agree on both.
     */
    private float AddPrice;
    private int AddWeight;
    private String Description;
    private int DisplaySequence;
    private String ExpressCompanyEn;
    private String ExpressCompanyName;
    /**
     * ModeId, PaymentId and SupplierId are only stored; nothing here looks them up or validates
     * them.
     */
    private int ModeId;
    private String Name;
    private int PaymentId;
    private float Price;
    private int SupplierId;
    private int Weight;

    public float getAddPrice() {
        return AddPrice;
    }

    public void setAddPrice(float AddPrice) {
        this.AddPrice = AddPrice;
    }

    public int getAddWeight() {
        return AddWeight;
    }

    public void setAddWeight(int AddWeight) {
        this.AddWeight = AddWeight;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public int getDisplaySequence() {
        return DisplaySequence;
    }

    public void setDisplaySequence(int DisplaySequence) {
        this.DisplaySequence = DisplaySequence;
    }

    public String getExpressCompanyEn() {
        return ExpressCompanyEn;
    }

    public void setExpressCompanyEn(String ExpressCompanyEn) {
        this.ExpressCompanyEn = ExpressCompanyEn;
    }

    public String getExpressCompanyName() {
        return ExpressCompanyName;
    }

    public void setExpressCompanyName(String ExpressCompanyName) {
        this.ExpressCompanyName = ExpressCompanyName;
    }

    public int getModeId() {
        return ModeId;
    }

    public void setModeId(int ModeId) {
        this.ModeId = ModeId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getPaymentId() {
        return PaymentId;
    }

    public void setPaymentId(int PaymentId) {
        this.PaymentId = PaymentId;
    }

    public float getPrice() {
        return Price;
    }

    public void setPrice(float Price) {
        this.Price = Price;
    }

    public int getSupplierId() {
        return SupplierId;
    }

    public void setSupplierId(int SupplierId) {
        this.SupplierId = SupplierId;
    }

    public int getWeight() {
        return Weight;
    }

    public void setWeight(int Weight) {
        this.Weight = Weight;
    }
}
