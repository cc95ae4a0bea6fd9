/*
 * Holds one purchase order: its code, status code, depot and supplier. Each of the depot and
 * supplier is kept as an id plus a name. The record also has float money totals, a business date
 * string, the creator's name, a remark, and a list of ItemsEntity lines. ItemsEntity is a static
 * nested class. It carries each product line with its id, code, name, sku, quantity, cost price
 * and a list of attribute strings. The record stores what it is given and computes nothing, so
 * costAmount and amount are not derived from items.
 */
package com.ys56.saas.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 采购单信息
 */
public class PurchaseInfo implements Serializable {

    private int orderId;
    private String orderCode;
    /**
     * An int code; any value is accepted, and an unset order reads 0.
     */
    private int status;
    /**
     * The id and the name are set separately and nothing links them, so change both together when
     * switching depots.
     */
    private int depotId;
    private String depotName;
    /**
     * The id, name and phone are independent copies; updating one leaves the others as they were.
     */
    private int supplierId;
    private String supplierName;
    private String suppTelPhone;
    /**
     * These are two separate totals stored as given; neither is summed from items here.
     */
    private float costAmount;
    private float amount;
    /**
     * Kept as a string with no parsing or format check.
     */
    private String businessDate;
    private String createTrueName;
    private String remark;
    /**
     * This list is null until set, and the getter hands back the same list rather than a copy.
     */
    private List<ItemsEntity> items;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDepotId() {
        return depotId;
    }

    public void setDepotId(int depotId) {
        this.depotId = depotId;
    }

    public String getDepotName() {
        return depotName;
    }

    public void setDepotName(String depotName) {
        this.depotName = depotName;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSuppTelPhone() {
        return suppTelPhone;
    }

    public void setSuppTelPhone(String suppTelPhone) {
        this.suppTelPhone = suppTelPhone;
    }

    public float getCostAmount() {
        return costAmount;
    }

    public void setCostAmount(float costAmount) {
        this.costAmount = costAmount;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public String getCreateTrueName() {
        return createTrueName;
    }

    public void setCreateTrueName(String createTrueName) {
        this.createTrueName = createTrueName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ItemsEntity> getItems() {
        return items;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    /**
     * Because the class is static, lines can be built and passed around without an outer
     * PurchaseInfo.
     */
    public static class ItemsEntity implements Serializable {

        private int productId;
        private String productCode;
        private String name;
        /**
         * This string sits beside the attributes list, and this class does not build either one
         * from the other.
         */
        private String sku;
        /**
         * An int with no lower bound here, so zero or negative values are stored unchanged.
         */
        private int quantity;
        private float costPrice;
        /**
         * These are plain strings with no ids; the list is null until set.
         */
        private List<String> attributes;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public float getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(float costPrice) {
            this.costPrice = costPrice;
        }

        public List<String> getAttributes() {
            return attributes;
        }

        public void setAttributes(List<String> attributes) {
            this.attributes = attributes;
        }
    }
}
