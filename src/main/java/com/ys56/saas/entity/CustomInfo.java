/*
 * Holds one customer record as a flat set of private fields, each read and written through its own
 * getter and setter with no validation, conversion or cross-field logic. Related fields are not
 * linked: setting RegionId leaves Region unchanged, and the same holds for SalesId and SaleName,
 * UserRankId and UserRank, and TagIds and Tags. The class is Serializable, and every field is a
 * primitive, a String or a Boolean, so the whole object can go through Java serialization as it
 * is.
 */
package com.ys56.saas.entity;

import java.io.Serializable;

/**
 * Field names start with an upper-case letter, so most setters assign them without this. The
 * exceptions are setLOGO and setQQ, where the parameter has the same name as the field.
 */
public class CustomInfo implements Serializable {

    /**
     * Unset int fields such as UserId, CompanyType, RegionId and SalesId read as 0. A stored 0
     * therefore cannot be told apart from a value that was never set.
     */
    private int UserId;
    private String UserName;
    private String TrueName;
    private String NickName;
    private String Region;
    private String UserStates;
    /**
     * Activity is a Boolean object and can be null. IsOpend and ApproveState are primitives and
     * default to false instead.
     */
    private Boolean Activity;
    private String Rank;
    private boolean IsOpend;

    /**
     * Time, date, score and coordinate values (RegistTime, RegistDate, RankScore, Latitude,
     * Longitude) are held as text. Any parsing or formatting is left to the code that reads them.
     */
    private String RegistTime;
    private String Sales;
    private String SaleName;
    private String Contact;
    private String Tel;
    private String Tags;

    /*用户信息*/

    private String AccountBank;
    private String AccountInfo;
    private String AccountName;
    private String Address;
    private boolean ApproveState;
    private String ArtiPerson;
    private String BlFileName;
    private String BusinessLicense;
    private String CellPhone;
    private int CompanyType;
    private String ContactMail;
    private int CreateId;
    private String CreateUser;
    private int EnteClassId;
    private String EnterpriseID;
    private String Fax;
    private String LOGO;
    private String Latitude;
    private String LogoFileName;
    private String Longitude;
    private String Password;
    private String Phone;
    private String QQ;
    private String RankScore;
    private int RegionId;
    private String RegistDate;
    private int SalesId;
    private String ShippingAddresses;
    private String TagIds;
    private String TelPhone;
    private String UserRank;
    private int UserRankId;
    private String WeChat;


    /**
     * Leaves every field at its default: null for objects, 0 for ints and false for booleans.
     */
    public CustomInfo() {
    }

    /**
     * Fills only UserName, Region and CustomerName, and every other field keeps its default. For
     * example, after new CustomInfo("a", "b", "c"), getUserId() returns 0 and getActivity()
     * returns null.
     */
    public CustomInfo(String userName, String region, String customerName) {
        UserName = userName;
        Region = region;
        // CustomerName is declared further down at class level. Java allows constructors and
        // methods to use a field before its textual declaration.
        CustomerName = customerName;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    /**
     * Declared after the constructor and accessors that use it; its position in the class does not
     * change behaviour.
     */
    private String CustomerName;


    public String getUserStates() {
        return UserStates;
    }

    public void setUserStates(String userStates) {
        UserStates = userStates;
    }

    public Boolean getActivity() {
        return Activity;
    }

    public void setActivity(Boolean activity) {
        Activity = activity;
    }

    public String getRank() {
        return Rank;
    }

    public void setRank(String rank) {
        Rank = rank;
    }

    /**
     * This boolean accessor uses the get prefix, while ApproveState uses is. Both styles exist
     * side by side, so callers must use the exact method name.
     */
    public boolean getIsOpend() {
        return IsOpend;
    }

    public void setIsOpend(boolean opend) {
        IsOpend = opend;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String region) {
        Region = region;
    }

    public String getRegistTime() {
        return RegistTime;
    }

    public void setRegistTime(String registTime) {
        RegistTime = registTime;
    }

    public String getSales() {
        return Sales;
    }

    public void setSales(String sales) {
        Sales = sales;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getTags() {
        return Tags;
    }

    public void setTags(String tags) {
        Tags = tags;
    }

    public String getAccountBank() {
        return AccountBank;
    }

    public void setAccountBank(String accountBank) {
        AccountBank = accountBank;
    }

    public String getAccountInfo() {
        return AccountInfo;
    }

    public void setAccountInfo(String accountInfo) {
        AccountInfo = accountInfo;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public boolean isApproveState() {
        return ApproveState;
    }

    public void setApproveState(boolean approveState) {
        ApproveState = approveState;
    }

    public String getArtiPerson() {
        return ArtiPerson;
    }

    public void setArtiPerson(String artiPerson) {
        ArtiPerson = artiPerson;
    }

    public String getBlFileName() {
        return BlFileName;
    }

    public void setBlFileName(String blFileName) {
        BlFileName = blFileName;
    }

    public String getBusinessLicense() {
        return BusinessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        BusinessLicense = businessLicense;
    }

    public String getCellPhone() {
        return CellPhone;
    }

    public void setCellPhone(String cellPhone) {
        CellPhone = cellPhone;
    }

    public int getCompanyType() {
        return CompanyType;
    }

    public void setCompanyType(int companyType) {
        CompanyType = companyType;
    }

    public String getContactMail() {
        return ContactMail;
    }

    public void setContactMail(String contactMail) {
        ContactMail = contactMail;
    }

    public int getCreateId() {
        return CreateId;
    }

    public void setCreateId(int createId) {
        CreateId = createId;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    /**
     * CustTypeId and EnterpriseID are Strings, while CreateId, EnteClassId, RegionId, SalesId,
     * UserId and UserRankId are ints. These two ids are therefore passed around as text, with no
     * numeric check.
     */
    public String getCustTypeId() {
        return CustTypeId;
    }

    public void setCustTypeId(String custTypeId) {
        CustTypeId = custTypeId;
    }

    private String CustTypeId;

    public int getEnteClassId() {
        return EnteClassId;
    }

    public void setEnteClassId(int enteClassId) {
        EnteClassId = enteClassId;
    }

    public String getEnterpriseID() {
        return EnterpriseID;
    }

    public void setEnterpriseID(String enterpriseID) {
        EnterpriseID = enterpriseID;
    }

    public String getFax() {
        return Fax;
    }

    public void setFax(String fax) {
        Fax = fax;
    }

    public String getLOGO() {
        return LOGO;
    }

    /**
     * The parameter shadows the field of the same name, so this. is required. Without it, the
     * assignment would set the parameter to itself and the field would stay null.
     */
    public void setLOGO(String LOGO) {
        this.LOGO = LOGO;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLogoFileName() {
        return LogoFileName;
    }

    public void setLogoFileName(String logoFileName) {
        LogoFileName = logoFileName;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getQQ() {
        return QQ;
    }

    /**
     * Same shadowing as setLOGO: dropping this. would leave QQ unchanged.
     */
    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getRankScore() {
        return RankScore;
    }

    public void setRankScore(String rankScore) {
        RankScore = rankScore;
    }

    public int getRegionId() {
        return RegionId;
    }

    public void setRegionId(int regionId) {
        RegionId = regionId;
    }

    public String getRegistDate() {
        return RegistDate;
    }

    public void setRegistDate(String registDate) {
        RegistDate = registDate;
    }

    public String getSaleName() {
        return SaleName;
    }

    public void setSaleName(String saleName) {
        SaleName = saleName;
    }

    public int getSalesId() {
        return SalesId;
    }

    public void setSalesId(int salesId) {
        SalesId = salesId;
    }

    public String getShippingAddresses() {
        return ShippingAddresses;
    }

    public void setShippingAddresses(String shippingAddresses) {
        ShippingAddresses = shippingAddresses;
    }

    public String getTagIds() {
        return TagIds;
    }

    public void setTagIds(String tagIds) {
        TagIds = tagIds;
    }

    public String getTelPhone() {
        return TelPhone;
    }

    public void setTelPhone(String telPhone) {
        TelPhone = telPhone;
    }

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        TrueName = trueName;
    }

    public String getUserRank() {
        return UserRank;
    }

    public void setUserRank(String userRank) {
        UserRank = userRank;
    }

    public int getUserRankId() {
        return UserRankId;
    }

    public void setUserRankId(int userRankId) {
        UserRankId = userRankId;
    }

    public String getWeChat() {
        return WeChat;
    }

    public void setWeChat(String weChat) {
        WeChat = weChat;
    }


}
