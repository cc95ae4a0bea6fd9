/*
 * Runs the order-creation requests (delivery addresses, ship and payment methods, price quote and
 * order submission) on ThreadPoolManager workers. Each builds a parameter map with initMap, calls
 * an inherited request helper, and reports the outcome by posting an EventInfo event through
 * EventBusUtils rather than returning it. On a null result, the error text comes from the
 * inherited errorMessage field, and also errorCode when submitting an order. Ship and payment
 * lists are cached in GlobalVariable after the first successful load, so later calls answer at
 * once on the caller's thread without a worker. Results reach callers only through events.
 */
package com.ys56.saas.model.generation;

import com.ys56.saas.cache.UserCacheManager;
import com.ys56.saas.common.GlobalVariable;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.entity.AddressInfo;
import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.OrderInfo;
import com.ys56.saas.entity.PayShipInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.entity.Temp_SubmitProductInfo;
import com.ys56.saas.entity.UserInfo;
import com.ys56.saas.manager.ThreadPoolManager;
import com.ys56.saas.model.BaseModel;
import com.ys56.saas.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 生单请求接口实现类
 */

public class GenerationModel extends BaseModel implements IGenerationModel {

	
	public GenerationModel() {
		
	}
	@Override
	public void getAddressList(final int userId) {
		ThreadPoolManager.getInstance().submit(new Runnable(){

			@Override
			public void run() {
				Map<String,Object> map = initMap(UrlConstant.GetAddressListAddress);
				map.put("userId", userId);
				List<AddressInfo> addressInfoList = getArray(map,AddressInfo.class);
				// Only null counts as failure; an empty list is still posted as a successful
				// result.
				if(addressInfoList == null){
					EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage == null ? "获取收货地址列表失败！":errorMessage));
				}else{
					EventInfo.GetAddressListEvent getAddressListEvent = new EventInfo.GetAddressListEvent();
					getAddressListEvent.addressInfoList = addressInfoList;
					EventBusUtils.post(getAddressListEvent);
				}
			}
			
		});
	}
	@Override
	public void getShipList() {
		// A cached list skips the request and posts the event synchronously on the caller's
		// thread, so subscribers may run before this method returns. Once a load has succeeded, no
		// request is made again while GlobalVariable.shipList stays non-null.
		if(GlobalVariable.shipList != null){
			EventInfo.GetShipListEvent getShipListEvent = new EventInfo.GetShipListEvent();
			getShipListEvent.shipList = GlobalVariable.shipList;
			EventBusUtils.post(getShipListEvent);
		}
		else{
			ThreadPoolManager.getInstance().submit(new Runnable(){

				@Override
				public void run() {
					Map<String,Object> map = initMap(UrlConstant.GetShipListAddress);
					List<PayShipInfo> shipList = getArray(map,PayShipInfo.class);
					// Failure uses a fixed message and leaves the cache empty, so the next call
					// tries the request again.
					if(shipList == null){
						EventBusUtils.post(new EventInfo.ErrorEvent("获取配送列表失败！"));
					}else{
						EventInfo.GetShipListEvent getShipListEvent = new EventInfo.GetShipListEvent();
						getShipListEvent.shipList = shipList;
						EventBusUtils.post(getShipListEvent);
						// The cache is filled only after the event is posted, so a call that
						// arrives in between starts its own request.
						GlobalVariable.shipList = shipList;
					}
				}
				
			});
		}
	}

	

	@Override
	public void getPaymentList() {
		// Same cache-or-fetch pattern as getShipList, backed by GlobalVariable.paymentList.
		if(GlobalVariable.paymentList != null){
			EventInfo.GetPaymentListEvent getPaymentListEvent = new EventInfo.GetPaymentListEvent();
			getPaymentListEvent.paymentList = GlobalVariable.paymentList;
			EventBusUtils.post(getPaymentListEvent);
		}
		else{
			ThreadPoolManager.getInstance().submit(new Runnable(){

				@Override
				public void run() {
					Map<String,Object> map = initMap(UrlConstant.GetPaymentListAddress);
					List<PayShipInfo> paymentList = getArray(map,PayShipInfo.class);
					if(paymentList == null){
						EventBusUtils.post(new EventInfo.ErrorEvent("获取支付列表失败！"));
					}else{
						EventInfo.GetPaymentListEvent getPaymentListEvent = new EventInfo.GetPaymentListEvent();
						getPaymentListEvent.paymentList = paymentList;
						EventBusUtils.post(getPaymentListEvent);
						GlobalVariable.paymentList = paymentList;
					}
				}
				
			});
		}
	}
	/**
	 * Sends a new order. Each null object argument leaves its keys out of the request map, while
	 * deliveryDate and couponAmount are always put, even when deliveryDate is null. Both outcomes
	 * arrive as a SubmitOrderEvent: isSuccess false with an ErrorEvent built from errorCode and
	 * errorMessage, or isSuccess true with the returned OrderInfo.
	 */
	@Override
	public void submitOrder(final DepotInfo depotInfo, final CustomInfo customInfo, final AddressInfo addressInfo,
			final List<ProductInfo> productInfoList, final PayShipInfo paymentWay, final PayShipInfo shipWay, final String deliveryDate, final double couponAmount) {
		ThreadPoolManager.getInstance().submit(new Runnable(){

			@Override
			public void run() {
				Map<String,Object> map = initMap(UrlConstant.SubmitOrderAddress);
				// The logged-in user from the cache goes out as salesUserId, separate from the
				// customer's id sent as userId below.
				UserInfo userInfo = UserCacheManager.getInstance().getUserInfo();
				if(userInfo != null ){
					map.put("salesUserId", userInfo.getUserId());
				}
				if(depotInfo != null){
					map.put("depotId", depotInfo.getId());
				}
				if(customInfo != null){
					map.put("userId", customInfo.getUserId());
				}
				if(addressInfo != null){
					map.put("shipId", addressInfo.getShippingId());
					map.put("regionId", addressInfo.getRegionId());
				}
				if(shipWay != null){
					map.put("shipTypeId", shipWay.getId());
				}
				if(paymentWay != null){
					map.put("paymentId", paymentWay.getId());
				}
				// Flattens products into SKU lines, sending only SKUs whose selectCount is above
				// zero. For example, a product with SKU A selected 2 and SKU B selected 0 yields
				// one entry (A, 2, A's price). A non-null list with nothing selected sends an
				// empty productList.
				if(productInfoList != null){
					List<Temp_SubmitProductInfo> productJsobList = new ArrayList<Temp_SubmitProductInfo>();

					for(int i = 0; i < productInfoList.size(); i++){
						ProductInfo product = productInfoList.get(i);
						for (Map.Entry<String,SkuDataInfo> entry : product.getSkuData().entrySet()) {
							if(entry.getValue().getSelectCount() > 0){
								productJsobList.add(new Temp_SubmitProductInfo(entry.getValue().getSku(),entry.getValue().getSelectCount(),entry.getValue().getPrice()));
							}
						}
					}
					map.put("productList", productJsobList);
				}
				map.put("deliveryDate", deliveryDate);
				map.put("couponAmount", couponAmount);
				OrderInfo orderInfo = (OrderInfo)postObject(map, OrderInfo.class);
				if(orderInfo == null){
					EventInfo.SubmitOrderEvent submitOrderEvent = new EventInfo.SubmitOrderEvent();
					submitOrderEvent.isSuccess = false;
					submitOrderEvent.errorEvent = new EventInfo.ErrorEvent(errorCode,errorMessage);
					EventBusUtils.post(submitOrderEvent);
				}else{
					EventInfo.SubmitOrderEvent submitOrderEvent = new EventInfo.SubmitOrderEvent();
					submitOrderEvent.isSuccess = true;
					submitOrderEvent.orderInfo = orderInfo;
					EventBusUtils.post(submitOrderEvent);
				}
			}
			
		});
	}
	/**
	 * Requests a price quote. addressId is sent as shipId and shipId as shipTypeId, the same keys
	 * submitOrder uses for the address and the ship method. Failure posts a plain ErrorEvent, and
	 * success posts a GetOrderPriceEvent holding the priced OrderInfo.
	 */
	@Override
	public void getOrderPrice(final int customId,final int addressId, final int shipId,
			final List<ProductInfo> productInfoList) {
		ThreadPoolManager.getInstance().submit(new Runnable(){

			@Override
			public void run() {
				Map<String,Object> map = initMap(UrlConstant.GetOrderPriceAddress);
				UserInfo userInfo = UserCacheManager.getInstance().getUserInfo();
				// Here the logged-in user's id goes under userId, whereas submitOrder puts the
				// customer's id under that key.
				if(userInfo != null ){
					map.put("userId", userInfo.getUserId());
				}
				map.put("shipId", addressId);
				map.put("shipTypeId", shipId);
				// Uses the same SKU flattening as submitOrder, so the quote and the submission
				// cover the same lines.
				if(productInfoList != null){
					List<Temp_SubmitProductInfo> productJsobList = new ArrayList<Temp_SubmitProductInfo>();

					for(int i = 0; i < productInfoList.size(); i++){
						ProductInfo product = productInfoList.get(i);
						for (Map.Entry<String,SkuDataInfo> entry : product.getSkuData().entrySet()) {
							if(entry.getValue().getSelectCount() > 0){
								productJsobList.add(new Temp_SubmitProductInfo(entry.getValue().getSku(),entry.getValue().getSelectCount(),entry.getValue().getPrice()));
							}
						}
					}
					map.put("productList", productJsobList);
				}
				OrderInfo orderInfo = (OrderInfo)postObject(map, OrderInfo.class);
				if(orderInfo == null){
					EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
				}else{
					EventInfo.GetOrderPriceEvent getOrderPriceEvent = new EventInfo.GetOrderPriceEvent();
					getOrderPriceEvent.orderInfo = orderInfo;
					EventBusUtils.post(getOrderPriceEvent);
				}
			}
			
		});
	}
	

}
