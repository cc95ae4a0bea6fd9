/*
 * Order-account screen contract: confirm takes the status, user name and password.
 */
package com.ys56.saas.presenter.custom;

import com.ys56.saas.presenter.IBasePresenter;

/**
 * 客户下单账号Presenter
 */
public interface ICustomOrderAccountPresenter extends IBasePresenter {
    void confirmClick(boolean status, String userName, String password);
}
