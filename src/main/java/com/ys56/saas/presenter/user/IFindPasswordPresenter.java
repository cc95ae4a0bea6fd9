/*
 * Password-recovery screen actions: new picture code, SMS code request, and the final reset
 * submission with all fields.
 */
package com.ys56.saas.presenter.user;

import com.ys56.saas.presenter.IBasePresenter;

public interface IFindPasswordPresenter extends IBasePresenter {
    void verifyIconClick();
    void verifyCodeClick(String phoneStr);
    void findPasswordClick(String phoneStr, String passwordStr, String confirmPasswordStr, String picVerifyStr, String messageVerifyStr);
}
