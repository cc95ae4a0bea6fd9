/*
 * Presenter contract for the login screen: submit account name and password.
 */
package com.ys56.saas.presenter.user;

import com.ys56.saas.presenter.IBasePresenter;

public interface ILoginPresenter extends IBasePresenter {
    void login(String userName, String password);
}
