/*
 * View contract for showing one CustomInfo and its region name, and for opening the edit, address,
 * enterprise-image and other-info screens.
 */
package com.ys56.saas.ui.custom;

import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.ui.IBaseActivity;

public interface ICustomDetailActivity extends IBaseActivity {

    void initView(CustomInfo customInfo);

    void initRegionView(String regionName);

    void toEditCustomActivity(CustomInfo customInfo);

    void toCustomAddressActivity(int customerId);

    void toEnterpriseImageActivity();

    void toCustomOtherActivity(String customName, String contacts, String phoneNumber,
        int companyTypeId, int enterClassId);

    /**
     * Completion is reported as a success flag, not a message as in the add contract.
     */
    void complete(boolean isSuccess);
}
