/*
 * Serializable holder for address data that mixes lower-camel fields (addressArea, name, phone)
 * with upper-camel ones (RegionId, Address, CelPhone and others) behind conventional accessor
 * names. childlist lets one AddressInfo contain further AddressInfo objects, so instances can form
 * a nested tree. No accessor transforms data; int fields read 0 and String fields read null until
 * set.
 */
package com.ys56.saas.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * renaming fields therefore makes previously serialized instances fail to deserialize.
 */
public class AddressInfo implements Serializable {

    private String addressArea;
    private String areaDetail;
    private int id;
    private String name;
    private String phone;
    /**
     * Nested entries of the same type, null until set. For serialization, the assigned List and
     * every element in it must themselves be serializable.
     */
    private List<AddressInfo> childlist;
    // 所在地区ID
    private int RegionId;
    // 地区地址
    private String RegionAddress;
    // 收货地址
    private String Address;
    // 手机号码
    private String CelPhone;
    // 是否默认
    private boolean IsDefault;
    // 地址别名
    private String Aliases;
    // 商圈Id
    private int CircleId;
    // 库部Id
    private int DepotId;
    // 邮箱
    private String EmailAddress;
    /**
     * Text counterpart to the IsDefault flag, kept as a separate field. setDefault does not update
     * it, so the two can disagree.
     */
    private String IsDefaultName;
    // 线路Id
    private int LineId;
    // 备注信息
    private String Remark;
    // 物流Id
    private int ShippingId;
    // 电话
    private String TelPhone;
    // 用户Id
    private int UserId;
    // Zipcode
    private String Zipcode;

    public String getAddressArea() {
        return addressArea;
    }

    public void setAddressArea(String addressArea) {
        this.addressArea = addressArea;
    }

    public String getAreaDetail() {
        return areaDetail;
    }

    public void setAreaDetail(String areaDetail) {
        this.areaDetail = areaDetail;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it are visible through this
     * object.
     */
    public List<AddressInfo> getChildlist() {
        return childlist;
    }

    public void setChildlist(List<AddressInfo> childlist) {
        this.childlist = childlist;
    }

    public int getRegionId() {
        return RegionId;
    }

    public void setRegionId(int regionId) {
        RegionId = regionId;
    }

    public String getRegionAddress() {
        return RegionAddress;
    }

    public void setRegionAddress(String regionAddress) {
        RegionAddress = regionAddress;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCelPhone() {
        return CelPhone;
    }

    public void setCelPhone(String celPhone) {
        CelPhone = celPhone;
    }

    /**
     * The accessor names drop the Is prefix, so JavaBeans tooling sees a property called default
     * while the field is named IsDefault. A mapper that works on fields rather than accessors will
     * use the field name instead.
     */
    public boolean isDefault() {
        return IsDefault;
    }

    public void setDefault(boolean aDefault) {
        IsDefault = aDefault;
    }

    public String getAliases() {
        return Aliases;
    }

    public void setAliases(String aliases) {
        Aliases = aliases;
    }

    public int getCircleId() {
        return CircleId;
    }

    public void setCircleId(int circleId) {
        CircleId = circleId;
    }

    public int getDepotId() {
        return DepotId;
    }

    public void setDepotId(int depotId) {
        DepotId = depotId;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public String getIsDefaultName() {
        return IsDefaultName;
    }

    public void setIsDefaultName(String isDefaultName) {
        IsDefaultName = isDefaultName;
    }

    public int getLineId() {
        return LineId;
    }

    public void setLineId(int lineId) {
        LineId = lineId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getShipName() {
        return ShipName;
    }

    public void setShipName(String shipName) {
        ShipName = shipName;
    }

    public int getShippingId() {
        return ShippingId;
    }

    public void setShippingId(int shippingId) {
        ShippingId = shippingId;
    }

    public String getTelPhone() {
        return TelPhone;
    }

    public void setTelPhone(String telPhone) {
        TelPhone = telPhone;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getZipcode() {
        return Zipcode;
    }

    public void setZipcode(String zipcode) {
        Zipcode = zipcode;
    }

    /**
     * Backs getShipName and setShipName above. Declaring it after those methods is legal, because
     * field order within a class does not affect access from methods.
     */
    private String ShipName;

}
