/*
 * Order-detail presenter contract, which adds a paymentSuccess callback that takes the paid order.
 */
package com.ys56.saas.presenter.orders;

import com.ys56.saas.entity.OrderInfo;
import com.ys56.saas.presenter.IBasePresenter;

/**
 * 订单详情 p
 */
public interface IOrderDetailPresenter extends IBasePresenter {
    void paymentSuccess(OrderInfo orderInfo);
}
