/*
 * View contract for the enterprise check screen: set the company name or its error, show the
 * uploading picture, and navigate.
 */
package com.ys56.saas.ui.user;

import android.graphics.Bitmap;

import com.ys56.saas.ui.IBaseActivity;

public interface ICheckedActivity extends IBaseActivity {
    void setEnterpriseName(String companyName);
    void setEnterpriseNameError(String msg);
    void setUploadingPic(Bitmap bitmap);
    void toHomeActivity();
    void toSelectPicManager();
    void toCheckedWaitingActivity();
}
