/*
 * View contract for one delivery-order tab: its status filter, search keyword, visibility check
 * and navigation to an order's detail.
 */
package com.ys56.saas.ui.delivery;

import com.ys56.saas.entity.DeliveryOrderInfo;
import com.ys56.saas.ui.IBaseListFragment;

public interface IDeliveryTabContentFragment extends IBaseListFragment<DeliveryOrderInfo> {

    int getStatus();

    String getKeyword();

    boolean isShowing();
    
    void toDeliveryDetailActivity(int position, final DeliveryOrderInfo deliveryOrderInfo);
}
