/*
 * View contract for a screen that creates a customer. It can be given region lists and chosen
 * values, update the rank, label and order-account rows, open the sub-screens that collect those
 * values, and be ended with complete(message).
 */
package com.ys56.saas.ui.custom;

import com.ys56.saas.entity.CustomLabelInfo;
import com.ys56.saas.ui.IBaseActivity;

import java.util.List;

public interface IAddCustomActivity extends IBaseActivity {

    /**
     * The show* methods take a list of choices, while the matching set* methods display a single
     * chosen value.
     */
    void showProvinceView(List<String> provinceList);

    void showCityView(List<String> cityList);

    void showDistrictView(List<String> districtList);

    void setProvinceView(String province);

    void setCityView(String city);

    void setDistrictView(String district);

    void notifyRankView(String rankName);

    void notifyLabelView(String labelName);

    void notifyOrderAccountView(boolean open);

    void toCustomRankActivity(int requestCode);

    void toCustomLabelActivity(List<CustomLabelInfo> selectList);

    void toCustomOrderAccountActivity(boolean open, String account);

    void toEnterpriseImageActivity();

    void toCustomOtherActivity(String customName, String contacts, String phone, int companyTypeId,
        int enterClassId);

    void complete(String message);
}
