/*
 * View contract for picking a company type and an enter class from popup lists, and for showing
 * the chosen names, a business-license Bitmap and the basic name, contact and phone fields.
 */
package com.ys56.saas.ui.custom;

import android.graphics.Bitmap;

import com.ys56.saas.ui.IBaseActivity;

import java.util.List;

public interface ICustomOtherActivity extends IBaseActivity {

    void showCompanyTypePoupWindow(List<String> companyTypeList);

    void showEnterClassPoupWindow(List<String> enterClassList);

    void notifyCompanyTypeView(String companyTypeName);

    void notifyEnterClassView(String enterClassName);

    void notifyBusinessLicenseView(Bitmap businessLicense);

    void notifyBasicView(String customName, String contacts, String phone);

    /**
     * Hands back the three basic text fields together with the two selected ids as ints.
     */
    void complete(String customName, String contacts, String phone, int companyTypeId,
        int enterClassId);
}
