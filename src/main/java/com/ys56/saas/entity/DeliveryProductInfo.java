/*
 * Describes a named delivery entry and its line items, where each item holds an adjusted price, an
 * attribute string and a quantity. The outer object only stores the list; it does not sum, count
 * or check the items.
 */
package com.ys56.saas.entity;

import java.io.Serializable;
import java.util.List;

public class DeliveryProductInfo implements Serializable {

    private String Name;
    private List<ProItemsEntity> ProItems;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public List<ProItemsEntity> getProItems() {
        return ProItems;
    }

    /**
     * Stores the caller's list reference as is. Later changes to that list show through
     * getProItems, and a null list is kept as null.
     */
    public void setProItems(List<ProItemsEntity> ProItems) {
        this.ProItems = ProItems;
    }

    /**
     * Static nested class, so items can be created without an outer DeliveryProductInfo. It is
     * Serializable like the outer class.
     */
    public static class ProItemsEntity implements Serializable {

        private double AdjustedPrice;
        private String Attribute;
        private int Quantity;

        public double getAdjustedPrice() {
            return AdjustedPrice;
        }

        public void setAdjustedPrice(double AdjustedPrice) {
            this.AdjustedPrice = AdjustedPrice;
        }

        public String getAttribute() {
            return Attribute;
        }

        public void setAttribute(String Attribute) {
            this.Attribute = Attribute;
        }

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int Quantity) {
            this.Quantity = Quantity;
        }
    }
}
