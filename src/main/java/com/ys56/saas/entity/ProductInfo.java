/*
 * Holds one product's identity, picture, prices, stock and SKU flags, chosen quantity, totals and
 * per-SKU data keyed by string, as a bean of paired getters and setters with no logic. It declares
 * Serializable, so writing it with an ObjectOutputStream requires every non-null field value,
 * including the lists, the map and the DefaultPriceInfo, to be serializable at runtime; otherwise
 * writeObject throws NotSerializableException.
 */
package com.ys56.saas.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ProductInfo implements Serializable {

    private int id;
    private String name;
    private String pic;
    /**
     * The market price is kept as a String while saleprice is a float and adjustedPrice a double;
     * nothing converts between them, so callers parse or format each one themselves.
     */
    private String marketprice;
    private String code;
    private float saleprice;
    private boolean hasStock;
    private boolean hasSKU;
    private DefaultPriceInfo defaultPrice;
    /**
     * saleStatus is an int here, unlike the boolean SaleStatus of ProductDetailInfo, and the
     * values it takes are not checked.
     */
    private int saleStatus;
    private int stockcount;
    private int totalCount;
    private float totalPrice;
    private String sku;
    private List<BuyItem> buyitem;
    private List<ProductPropertyInfo> productProperty;
    /**
     * Values are looked up by a string key; getSkuData returns the map itself, so edits through it
     * change this object.
     */
    private Map<String, SkuDataInfo> skuData;
    private int limitQty;
    private int number;
    private String brandName;
    private double adjustedPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public float getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(float saleprice) {
        this.saleprice = saleprice;
    }

    public boolean isHasStock() {
        return hasStock;
    }

    public void setHasStock(boolean hasStock) {
        this.hasStock = hasStock;
    }

    public boolean isHasSKU() {
        return hasSKU;
    }

    public void setHasSKU(boolean hasSKU) {
        this.hasSKU = hasSKU;
    }

    public DefaultPriceInfo getDefaultPrice() {
        return defaultPrice;
    }

    public void setDefaultPrice(DefaultPriceInfo defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public List<ProductPropertyInfo> getProductProperty() {
        return productProperty;
    }

    public void setProductProperty(List<ProductPropertyInfo> productProperty) {
        this.productProperty = productProperty;
    }

    public Map<String, SkuDataInfo> getSkuData() {
        return skuData;
    }

    public void setSkuData(Map<String, SkuDataInfo> skuData) {
        this.skuData = skuData;
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }

    public int getStockcount() {
        return stockcount;
    }

    public void setStockcount(int stockcount) {
        this.stockcount = stockcount;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * totalCount and totalPrice are stored, not derived: nothing here recomputes totalPrice when
     * totalCount or a price changes.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<BuyItem> getBuyitem() {
        return buyitem;
    }

    public void setBuyitem(List<BuyItem> buyitem) {
        this.buyitem = buyitem;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public double getAdjustedPrice() {
        return adjustedPrice;
    }

    public void setAdjustedPrice(double adjustedPrice) {
        this.adjustedPrice = adjustedPrice;
    }

    /**
     * limitQty, number and stockcount are independent ints; no setter checks one against another
     * or rejects negative values.
     */
    public int getLimitQty() {
        return limitQty;
    }

    public void setLimitQty(int limitQty) {
        this.limitQty = limitQty;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
