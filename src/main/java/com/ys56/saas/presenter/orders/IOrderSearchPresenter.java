package com.ys56.saas.presenter.orders;

import com.ys56.saas.presenter.IBasePresenter;

/**
 * 订单搜索 p
 */
public interface IOrderSearchPresenter extends IBasePresenter {

}
