/*
 * View contract that fills the state, account and password views and completes with the open flag
 * and account, without the password.
 */
package com.ys56.saas.ui.custom;

import com.ys56.saas.ui.IBaseActivity;

public interface ICustomOrderAccountActivity extends IBaseActivity {

    void setStateView(boolean open);

    void setAccountView(String account);

    void setPasswordView(String password);

    void complete(boolean open, String account);
}
