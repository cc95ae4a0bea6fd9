/*
 * Describes a supplier by id, name, contact and telephone. PurchaseInfo has its own supplierId,
 * supplierName and suppTelPhone fields instead of a reference to this class, so each holds
 * separate values.
 */
package com.ys56.saas.entity;

import java.io.Serializable;

/**
 * 供应商信息
 */
public class SupplierInfo implements Serializable {

    /**
     * An int that reads 0 when unset.
     */
    private int supplierId;
    private String name;
    private String contact;
    private String telPhone;

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }
}
