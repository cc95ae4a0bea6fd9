package com.ys56.saas.presenter.orders;

import com.ys56.saas.presenter.IBasePresenter;

/**
 * 订单 p
 */
public interface IOrdersPresenter extends IBasePresenter {

}
