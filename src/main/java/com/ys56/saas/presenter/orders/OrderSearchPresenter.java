/*
 * Presenter for the order search screen; it only passes its view to the base presenter.
 */
package com.ys56.saas.presenter.orders;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.orders.IOrderSearchActivity;

/**
 * 订单搜索 p
 */
public class OrderSearchPresenter extends BasePresenter<IOrderSearchActivity> implements IOrderSearchPresenter {
    public OrderSearchPresenter(IOrderSearchActivity view) {
        super(view);
    }
}
