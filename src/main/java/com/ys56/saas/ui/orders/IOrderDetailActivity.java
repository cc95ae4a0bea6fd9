/*
 * View contract for the order detail screen: initView fills the screen from one order.
 */
package com.ys56.saas.ui.orders;

import com.ys56.saas.entity.OrderInfo;
import com.ys56.saas.ui.IBaseActivity;

public interface IOrderDetailActivity extends IBaseActivity{

	void initView(OrderInfo orderInfo);

}
