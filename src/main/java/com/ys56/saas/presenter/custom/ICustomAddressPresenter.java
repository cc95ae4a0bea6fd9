/*
 * List presenter for customer addresses, adding an add-address action.
 */
package com.ys56.saas.presenter.custom;

import com.ys56.saas.presenter.IBaseListPresenter;

/**
 * 客户地址Presenter
 */
public interface ICustomAddressPresenter extends IBaseListPresenter {

    void addAddressClick();
}
