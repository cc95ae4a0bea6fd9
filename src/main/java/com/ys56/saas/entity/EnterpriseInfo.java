/*
 * Holds one enterprise's profile as private fields with setters listed first and getters after.
 * Numeric fields use wrapper types (Double, Integer), so an unset balance, id, scale or status
 * reads as null rather than 0. Unlike the other entity classes here, it does not implement
 * Serializable, and createdDate is kept as text.
 */
package com.ys56.saas.entity;

public class EnterpriseInfo {
    /**
     * Only QQ starts with an upper-case letter, so its setter needs this. to get past the
     * parameter of the same name. The other setters use this. as well, so every assignment here is
     * explicit.
     */
    private String QQ;
    private String address;
    private String artiPerson;
    private Double balance;
    private String businessLicense;
    private String cellPhone;
    private String contact;
    private String contactMail;
    private String createdDate;
    private Integer enterpriseId;
    private String homePage;
    private String introduction;
    private String logo;
    private String name;
    private Integer scale;
    private Integer status;

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArtiPerson(String artiPerson) {
        this.artiPerson = artiPerson;
    }

    /**
     * A null balance is stored as null, and getBalance hands it back unchanged. Unboxing that
     * result into a double would throw a NullPointerException.
     */
    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactMail(String contactMail) {
        this.contactMail = contactMail;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setEnterpriseId(Integer enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScale(Integer scale) {
        this.scale = scale;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getQQ() {
        return QQ;
    }

    public String getAddress() {
        return address;
    }

    public String getArtiPerson() {
        return artiPerson;
    }

    public Double getBalance() {
        return balance;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public String getContact() {
        return contact;
    }

    public String getContactMail() {
        return contactMail;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    public String getHomePage() {
        return homePage;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public Integer getScale() {
        return scale;
    }

    public Integer getStatus() {
        return status;
    }
}
