/*
 * Declares order listing, order detail and shipping-method settings requests; all are void and
 * report their results through events.
 */
package com.ys56.saas.model.order;

import com.ys56.saas.model.IBaseModel;

public interface IOrderModel extends IBaseModel {
	/**
	 * userId is an Integer so it may be null; page and pageCount select the slice of results.
	 */
	public void getOrderList(Integer userId, int status, String source, String keyword, String customName,String startDate,
			 					String endDate, String consigneeName, String consigneePhone, int page, int pageCount);
	public void getOrderDetail(int orderId);
	public void getShippingSettingList();
	public void getLogisticsCompanyList();
	/**
	 * Weights and prices are taken as strings and passed on unparsed, so no numeric check happens
	 * in the model.
	 */
	public void addShippingWay(String shipwayStr,String logisticsCompanyStr,String startWeightStr,
			String addWeightStr,String startPriceStr,String addPriceStr,String describStr);
	public void editShippingWay(int shipId, String shipwayStr,String logisticsCompanyStr,String startWeightStr,
			String addWeightStr,String startPriceStr,String addPriceStr,String describStr);
}
