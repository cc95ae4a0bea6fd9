/*
 * List presenter contract for an order tab, adding a click callback that carries the position and
 * the order.
 */
package com.ys56.saas.presenter.orders;

import com.ys56.saas.entity.OrderInfo;
import com.ys56.saas.presenter.IBaseListPresenter;

/**
 * 订单项目 p
 */
public interface IOrderTabContentPresenter extends IBaseListPresenter {
    void onOrderClick(int position, OrderInfo orderInfo);
}
