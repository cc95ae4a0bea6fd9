/*
 * View contract implemented by LoginActivity: set the logo from a URL or bitmap, fill the user
 * name, report field errors, and open home, find-password, register or one of the check-status
 * screens.
 */
package com.ys56.saas.ui.user;

import android.graphics.Bitmap;

import com.ys56.saas.ui.IBaseActivity;

public interface ILoginActivity extends IBaseActivity {
    void setLogo(String logoUrl);
    void setLogo(Bitmap bitmap);
    void setUserNameView(String str);
    void setUserNameError(String msg);
    void setPasswordError(String msg);
    void toHomeActivity();
    void toFindPasswordActivity();
    void toRegisterActivity();
    void toCheckedActivity();//需认证
    void toCheckedWaitingActivity();//认证等待
    void toCheckedRefuseActivity();//认证不通过
}
