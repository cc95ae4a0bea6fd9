/*
 * Presenter for the orders screen; it only passes its view to the base presenter.
 */
package com.ys56.saas.presenter.orders;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.orders.IOrdersFragment;

/**
 * 订单 p
 */
public class OrdersPresenter extends BasePresenter<IOrdersFragment> implements IOrdersPresenter {
    public OrdersPresenter(IOrdersFragment view) {
        super(view);
    }
}
