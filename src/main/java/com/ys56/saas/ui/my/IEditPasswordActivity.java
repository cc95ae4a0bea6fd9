/*
 * View contract through which the presenter shows an error message on any of the three password
 * fields.
 */
package com.ys56.saas.ui.my;

import com.ys56.saas.ui.IBaseActivity;

public interface IEditPasswordActivity extends IBaseActivity {
    void setOldPasswordError(String error);
    void setNewPasswordError(String error);
    void setConfirmPasswordError(String error);
}
