/*
 * Common contract a presenter uses to drive any screen: it can check whether the screen is in the
 * foreground, redirect to login or log out, show dialogs and toasts, and set a result. It also
 * receives the title-bar click handlers.
 */
package com.ys56.saas.ui;

import android.content.Intent;
import android.view.View;

public interface IBaseView {

    boolean isForeground();

    void toLoginActivity();

    void showLoadingDialog();

    void closeLoadingDialog();

    void showLoginDialog();

    void logout();

    void onTitleBackClick(View view);

    void onTitleRightTextClick(View view);

    void onTitleAlertClick(View view);

    void onTitleShareClick(View view);

    void onTitleCreateClick(View v);

    void onTitleSearchClick(View v);

    void onTitleSettingClick(View view);

    void onTitleLeftTextClick(View view);

    void onTitleCollectClick(View v);

    void setResult(int resultCode);

    void setResult(int resultCode, Intent data);

    void showToast(String tips);
}
