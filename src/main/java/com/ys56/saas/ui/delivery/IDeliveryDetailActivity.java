/*
 * View contract through which the detail screen is filled from one delivery order.
 */
package com.ys56.saas.ui.delivery;

import com.ys56.saas.entity.DeliveryOrderInfo;
import com.ys56.saas.ui.IBaseActivity;

public interface IDeliveryDetailActivity extends IBaseActivity {

    void initView(DeliveryOrderInfo deliveryOrderInfo);
}
