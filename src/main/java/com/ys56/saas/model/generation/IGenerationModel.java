/*
 * Declares the order-creation requests; every method returns void because the implementation
 * delivers results asynchronously as events.
 */
package com.ys56.saas.model.generation;

import com.ys56.saas.entity.AddressInfo;
import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.PayShipInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.model.IBaseModel;

import java.util.List;

public interface IGenerationModel extends IBaseModel {
	public void getAddressList(int userId);
	public void getShipList();
	public void getPaymentList();
	/**
	 * Object arguments may be null, in which case the implementation omits their request keys.
	 */
	public void submitOrder(DepotInfo depotInfo, CustomInfo customInfo, AddressInfo addressInfo,
			List<ProductInfo> productInfoList, PayShipInfo paymentWay, PayShipInfo shipWay, String deliveryDate, double couponAmount); 
	public void getOrderPrice(int customId,int addressId, int shipId, List<ProductInfo> productInfoList);
}
