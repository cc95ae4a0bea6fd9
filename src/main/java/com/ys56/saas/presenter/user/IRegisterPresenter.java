/*
 * Registration screen actions: new picture code, SMS code request, opening the agreement, and
 * submitting all fields.
 */
package com.ys56.saas.presenter.user;

import com.ys56.saas.presenter.IBasePresenter;

public interface IRegisterPresenter extends IBasePresenter {
    void verifyIconClick();
    void verifyCodeClick(String phoneStr);
    void agreementClick();
    void registerClick(String phoneStr, String nameStr, String passwordStr, String confirmPasswordStr, String picVerifyStr, String messageVerifyStr);
}
