/*
 * Contract for a delivery tab's list presenter: opening an order's detail and confirming an order
 * by id.
 */
package com.ys56.saas.presenter.delivery;

import com.ys56.saas.entity.DeliveryOrderInfo;
import com.ys56.saas.presenter.IBaseListPresenter;

public interface IDeliveryTabContentPresenter extends IBaseListPresenter {

    void onDeliveryClick(int position, DeliveryOrderInfo deliveryOrderInfo);

    void deliveryConfirm(int orderId);

}
