/*
 * Change-password presenter contract: save takes the old, new and confirmation passwords.
 */
package com.ys56.saas.presenter.my;

import com.ys56.saas.presenter.IBasePresenter;

public interface IEditPasswordPresenter extends IBasePresenter {
    void save(String oldPassword, String password, String confirmPassword);
}
