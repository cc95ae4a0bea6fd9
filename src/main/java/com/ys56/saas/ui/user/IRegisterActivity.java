/*
 * Registration view contract: the same field callbacks as IFindPasswordActivity, plus a company
 * name error and navigation to the agreement screen.
 */
package com.ys56.saas.ui.user;

import android.graphics.Bitmap;

import com.ys56.saas.ui.IBaseActivity;

public interface IRegisterActivity extends IBaseActivity {
    void setPhoneError(String str);
    void setPicVerifyView(Bitmap bitmap);
    void setPicVerifyError(String str);
    void setPasswordError(String str);
    void setConfirmPasswordError(String str);
    void setMsgVerifyView(int time);
    void setMessageVerifyError(String str);
    void setCompanyNameError(String msg);
    void toAgreementActivity();
}
