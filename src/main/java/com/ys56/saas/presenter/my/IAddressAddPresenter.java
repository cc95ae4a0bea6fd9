package com.ys56.saas.presenter.my;

import com.ys56.saas.presenter.IBasePresenter;

/**
 * 地址添加 P
 */
public interface IAddressAddPresenter extends IBasePresenter {
}
