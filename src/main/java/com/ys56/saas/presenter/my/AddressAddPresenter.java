/*
 * Presenter for adding an address; it only passes its view to the base presenter and adds no
 * behaviour.
 */
package com.ys56.saas.presenter.my;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.my.IAddressAddActivity;

/**
 * 地址添加 p
 */
public class AddressAddPresenter extends BasePresenter<IAddressAddActivity> implements IAddressAddPresenter {
    public AddressAddPresenter(IAddressAddActivity view) {
        super(view);
    }
}
