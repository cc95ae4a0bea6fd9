/*
 * Serves order listing and order detail plus the shipping-method settings. Each method submits a
 * Runnable to ThreadPoolManager, builds a request map with initMap, calls the inherited getArray,
 * getObject or postString helper, and posts either the result or an error event through
 * EventBusUtils. Results never return to the caller, so event-bus subscribers are the only
 * consumers, and failure text comes from the inherited errorMessage field or a fixed message.
 * Nothing is cached here, so every call makes a new request.
 */
package com.ys56.saas.model.order;

import com.ys56.saas.cache.UserCacheManager;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.LogisticsCompanyInfo;
import com.ys56.saas.entity.OrderInfo;
import com.ys56.saas.entity.ShippingInfo;
import com.ys56.saas.entity.UserInfo;
import com.ys56.saas.manager.ThreadPoolManager;
import com.ys56.saas.model.BaseModel;
import com.ys56.saas.utils.EventBusUtils;

import java.util.List;
import java.util.Map;

public class OrderModel extends BaseModel implements IOrderModel {



	public OrderModel() {

	}
	@Override
	public void getOrderList(final Integer userId, final int status, final String source,final String keyword,final String customName,final String startDate,
			final String endDate, final String consigneeName, final String consigneePhone, final int page, final int pageCount) {
		ThreadPoolManager.getInstance().submit(new Runnable(){

			@Override
			public void run() {
				// The cached user serves only as a login check. If it is missing, an
				// UnKnownErrorEvent asking the user to log in again is posted and no request is
				// made. Otherwise the userId parameter is sent, not the cached user's id.
				UserInfo userInfo = UserCacheManager.getInstance().getUserInfo();
				if(userInfo == null){
					EventBusUtils.post(new EventInfo.UnKnownErrorEvent("获取用户信息失败，请重新登录！"));
				}
				else{
					Map<String,Object> map = initMap(UrlConstant.GetOrderListAddress);
					map.put("userId", userId);
					map.put("type", status);
					map.put("source", source);
					map.put("keyWords", keyword);	
					map.put("customerName", customName);
					map.put("startDate", startDate);
					map.put("endDate", endDate);
					map.put("shipName", consigneeName);
					map.put("shipCellPhone", consigneePhone);
					// page and pageCount go out under the keys page and pageNum.
					map.put("page", page);
					map.put("pageNum", pageCount);
					List<OrderInfo> orderInfoList = getArray(map,OrderInfo.class);
					if(orderInfoList == null){
						EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
					}else{
						EventInfo.GetOrderEvent getOrderEvent = new EventInfo.GetOrderEvent();
						getOrderEvent.orderInfoList = orderInfoList;
						// status is echoed back so a subscriber handling several statuses can tell
						// which list this result belongs to.
						getOrderEvent.status = status;
						EventBusUtils.post(getOrderEvent);
					}
				}
			}
			
		});
	}
	@Override
	public void getOrderDetail(final int orderId) {
		ThreadPoolManager.getInstance().submit(new Runnable(){

			@Override
			public void run() {
				Map<String,Object> map = initMap(UrlConstant.GetOrderDetailAddress);
				map.put("orderId", orderId);
				OrderInfo orderInfo = (OrderInfo)getObject(map, OrderInfo.class);
				// Failure is reported inside a GetOrderDetailEvent through its errorEvent field
				// rather than as a bare ErrorEvent, so the detail subscriber sees both outcomes.
				// In that case orderInfo stays unset.
				if(orderInfo == null){
					EventInfo.GetOrderDetailEvent getOrderDetailEvent = new EventInfo.GetOrderDetailEvent();
					getOrderDetailEvent.errorEvent = new EventInfo.ErrorEvent("获取订单详情失败！");
					EventBusUtils.post(getOrderDetailEvent);
				}else{
					EventInfo.GetOrderDetailEvent getOrderEvent = new EventInfo.GetOrderDetailEvent();
					getOrderEvent.orderInfo = orderInfo;
					EventBusUtils.post(getOrderEvent);
				}
			}
			
		});
	}
	@Override
	public void getShippingSettingList() {
		ThreadPoolManager.getInstance().submit(new Runnable(){

			@Override
			public void run() {
				Map<String,Object> map = initMap(UrlConstant.GetShippingSettingListAddress);
				// The request carries only what initMap puts in the map.
				List<ShippingInfo> shippingInfoList = getArray(map, ShippingInfo.class);
				if(shippingInfoList == null){
					EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
				}else{
					EventInfo.GetShippingSettingListEvent getShippingSettingListEvent = new EventInfo.GetShippingSettingListEvent();
					getShippingSettingListEvent.shippingInfoList = shippingInfoList;
					EventBusUtils.post(getShippingSettingListEvent);
				}
			}
			
		});
	}
	@Override
	public void getLogisticsCompanyList() {
		ThreadPoolManager.getInstance().submit(new Runnable(){

			@Override
			public void run() {
				Map<String,Object> map = initMap(UrlConstant.GetLogisticsCompanyListAddress);
				List<LogisticsCompanyInfo> logisticsCompanyInfoList = getArray(map, LogisticsCompanyInfo.class);
				if(logisticsCompanyInfoList == null){
					EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
				}else{
					EventInfo.GetLogisticsCompanyListEvent getLogisticsCompanyListEvent = new EventInfo.GetLogisticsCompanyListEvent();
					getLogisticsCompanyListEvent.logisticsCompanyInfoList = logisticsCompanyInfoList;
					EventBusUtils.post(getLogisticsCompanyListEvent);
				}
			}
			
		});
	}

    /**
     * Adds a shipping method, sending each text field unchanged under the server's field names,
     * numeric values included as strings. A null reply posts an ErrorEvent. Any non-null string,
     * whatever it says, posts an AddShippingWayEvent with the raw reply, leaving subscribers to
     * interpret the result text.
     */
    @Override
    public void addShippingWay(final String shipwayStr,final String logisticsCompanyStr,final String startWeightStr,
    		final String addWeightStr,final String startPriceStr,final String addPriceStr,final String describStr) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.AddShippingWayAddress);
                map.put("Name", shipwayStr);
                map.put("ExpressCompanyName", logisticsCompanyStr);
                map.put("Weight", startWeightStr);
                map.put("AddWeight", addWeightStr);
                map.put("Price",startPriceStr);
                map.put("AddPrice",addPriceStr);
                map.put("Description", describStr);
                String result = postString(map);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    EventInfo.AddShippingWayEvent addShippingWayEvent = new EventInfo.AddShippingWayEvent();
                    addShippingWayEvent.result = result;
                    EventBusUtils.post(addShippingWayEvent);
                }
            }
        });
    }
	
	
	
    /**
     * Builds the same request as addShippingWay plus ModeId, which identifies the method to
     * change, and posts it to EditShippingWayAddress.
     */
    @Override
    public void editShippingWay(final int shipId,final String shipwayStr,final String logisticsCompanyStr,final String startWeightStr,
    		final String addWeightStr,final String startPriceStr,final String addPriceStr,final String describStr) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = initMap(UrlConstant.EditShippingWayAddress);
                map.put("ModeId", shipId);
                map.put("Name", shipwayStr);
                map.put("ExpressCompanyName", logisticsCompanyStr);
                map.put("Weight", startWeightStr);
                map.put("AddWeight", addWeightStr);
                map.put("Price",startPriceStr);
                map.put("AddPrice",addPriceStr);
                map.put("Description", describStr);
                String result = postString(map);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                } else {
                    // Edits also report through AddShippingWayEvent, so one subscriber receives
                    // both add and edit results and cannot tell them apart by event type.
                    EventInfo.AddShippingWayEvent addShippingWayEvent = new EventInfo.AddShippingWayEvent();
                    addShippingWayEvent.result = result;
                    EventBusUtils.post(addShippingWayEvent);
                }
            }
        });
    }
	

}
