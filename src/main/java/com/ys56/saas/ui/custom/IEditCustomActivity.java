/*
 * View contract for editing an existing customer. It refills the basic fields and address, offers
 * and shows region choices, and updates the rank, label and order-account rows. It also opens the
 * rank, label, address, order-account, enterprise-image and other-info screens before complete()
 * ends it.
 */
package com.ys56.saas.ui.custom;

import com.ys56.saas.entity.CustomLabelInfo;
import com.ys56.saas.ui.IBaseActivity;

import java.util.List;

public interface IEditCustomActivity extends IBaseActivity {

    void notifyBasicView(boolean isOpen, String customName, String contacts, String phone);

    void showProvinceView(List<String> provinceList);

    void showCityView(List<String> cityList);

    void showDistrictView(List<String> districtList);

    void setProvinceView(String province);

    void setCityView(String city);

    void setDistrictView(String district);

    void notifyAddressView(String address);

    void notifyRankView(String rankName);

    void notifyLabelView(String labelName);

    void notifyOrderAccountView(boolean open);

    void toCustomRankActivity(int requestCode);

    void toCustomLabelActivity(List<CustomLabelInfo> selectList);

    /**
     * Addresses are opened by customer id, as in the detail contract.
     */
    void toCustomAddressActivity(int customerId);

    /**
     * Unlike the add contract, the order-account screen here also receives the password.
     */
    void toCustomOrderAccountActivity(boolean open, String account, String password);

    void toEnterpriseImageActivity();

    void toCustomOtherActivity(String customerName, String contacts, String phone,
        int distributionId, int classificationId);

    void complete();
}
