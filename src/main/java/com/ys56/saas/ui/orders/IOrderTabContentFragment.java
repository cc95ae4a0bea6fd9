/*
 * View contract for one order list tab. It exposes the filter values that are read to query
 * orders, plus a way to open an order's details.
 */
package com.ys56.saas.ui.orders;

import com.ys56.saas.entity.OrderInfo;
import com.ys56.saas.ui.IBaseListFragment;

public interface IOrderTabContentFragment extends IBaseListFragment<OrderInfo> {

	String getEndDate();
	String getStartDate();
	String getCustomName();
	String getConsigneeName();
	String getConsigneePhone();
	//根据订单状态来搜索订单
	int getStatus();
	//是否显示
	boolean isShowing();
	//订单来源
	String getSource();
	//搜索关键字
	String getKeyword();
	void toOrderDetailActivity(int position, OrderInfo orderInfo);
}
