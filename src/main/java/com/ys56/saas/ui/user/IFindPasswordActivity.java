/*
 * View contract for password recovery: per-field error messages, the picture verification bitmap,
 * and the SMS code view driven by an int time.
 */
package com.ys56.saas.ui.user;

import android.graphics.Bitmap;

import com.ys56.saas.ui.IBaseActivity;

public interface IFindPasswordActivity extends IBaseActivity {
    void setPhoneError(String str);
    void setPicVerifyView(Bitmap bitmap);
    void setPicVerifyError(String str);
    void setPasswordError(String str);
    void setConfirmPasswordError(String str);
    void setMsgVerifyView(int time);
    void setMessageVerifyError(String str);
}
