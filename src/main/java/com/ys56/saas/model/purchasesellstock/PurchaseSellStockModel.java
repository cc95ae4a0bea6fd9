/*
 * Loads and submits purchase orders and delivery orders against the backend. Each public method
 * hands its work to the shared ThreadPoolManager, so the request runs off the caller's thread.
 * Every method is void, and each path that returns posts either a typed success event or an
 * ErrorEvent through EventBusUtils, so callers must subscribe to those events. Requests start from
 * initMap with an address constant and go out through the base model's getObject, getArray,
 * getString or postString helpers, which signal failure by returning null. The detail path splits
 * one purchase response into depot, supplier and a product list grouped by product ID. The add and
 * edit paths reverse that, flattening each product's SKU map into line items serialized as JSON.
 */
package com.ys56.saas.model.purchasesellstock;

import android.util.SparseArray;

import com.ys56.lib.utils.JsonParserUtil;
import com.ys56.saas.cache.UserCacheManager;
import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.entity.DeliveryOrderInfo;
import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.PurchaseInfo;
import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.entity.SupplierInfo;
import com.ys56.saas.entity.UserInfo;
import com.ys56.saas.manager.ThreadPoolManager;
import com.ys56.saas.model.BaseModel;
import com.ys56.saas.utils.EventBusUtils;
import com.ys56.saas.utils.JudgeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseSellStockModel extends BaseModel implements IPurchaseSellStockModel {

    /**
     * Fetches one purchase order by ID on a pool thread. It posts a GetPurchaseDetailEvent
     * carrying the raw order plus the depot, supplier and grouped products derived from it. A null
     * response posts an ErrorEvent with the base model's errorMessage instead.
     */
    @Override
    public void getPurchaseDetail(final int orderId) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> params = initMap(UrlConstant.GetPurchaseDetailAddress);
                params.put("orderId", orderId);

                // A null result is the only failure signal checked here; nothing after this line
                // runs without a parsed order.
                PurchaseInfo purchaseInfo = getObject(params, PurchaseInfo.class);
                if (purchaseInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                    return;
                }

                // The three helpers only read from purchaseInfo and build new objects, so their
                // order among themselves does not change the event's contents.
                DepotInfo depotInfo = combinationDepotData(purchaseInfo);
                SupplierInfo supplierInfo = combinationSupplierData(purchaseInfo);
                List<ProductInfo> productInfoList = combinationProductData(purchaseInfo.getItems());
                EventInfo.GetPurchaseDetailEvent getPurchaseDetailEvent = new EventInfo.GetPurchaseDetailEvent();
                getPurchaseDetailEvent.purchaseInfo = purchaseInfo;
                getPurchaseDetailEvent.depotInfo = depotInfo;
                getPurchaseDetailEvent.supplierInfo = supplierInfo;
                getPurchaseDetailEvent.productInfoList = productInfoList;
                EventBusUtils.post(getPurchaseDetailEvent);
            }
        });
    }

    /**
     * @param purchaseInfo 采购单详情
     * @return 仓库信息
     */
    private DepotInfo combinationDepotData(PurchaseInfo purchaseInfo) {
        // Only the depot ID and name are copied from the order; any other DepotInfo fields keep
        // the defaults of a freshly built object.
        DepotInfo depotInfo = new DepotInfo();
        depotInfo.setId(purchaseInfo.getDepotId());
        depotInfo.setName(purchaseInfo.getDepotName());
        return depotInfo;
    }

    /**
     * @param purchaseInfo 采购单详情
     * @return 供应商信息
     */
    private SupplierInfo combinationSupplierData(PurchaseInfo purchaseInfo) {
        // Copies the supplier ID, name and phone from the order's flat fields into a new
        // SupplierInfo, leaving other fields at their defaults.
        SupplierInfo supplierInfo = new SupplierInfo();
        supplierInfo.setSupplierId(purchaseInfo.getSupplierId());
        supplierInfo.setName(purchaseInfo.getSupplierName());
        supplierInfo.setTelPhone(purchaseInfo.getSuppTelPhone());
        return supplierInfo;
    }

    /**
     * @param itemsEntityList 采购单明细列表
     * @return 采购的商品列表
     */
    private List<ProductInfo> combinationProductData(List<PurchaseInfo.ItemsEntity> itemsEntityList) {
        // A null or empty item list returns this empty list rather than null, so the detail event
        // always carries a non-null product list.
        List<ProductInfo> productInfoList = new ArrayList<>();
        if (JudgeUtil.isCollectionEmpty(itemsEntityList)) {
            return productInfoList;
        }

        // 产品ID和明细列表的对应关系,key为产品ID,value为采购单相关明细列表(同一个产品可能有多个SKU)
        SparseArray<List<PurchaseInfo.ItemsEntity>> productsGroup = new SparseArray<>();
        // 处理采购单明细列表
        for (PurchaseInfo.ItemsEntity item : itemsEntityList) {
            // Null entries in the response are skipped and never create a group.
            if (item == null) {
                continue;
            }

            // Items are grouped by integer product ID, so a product with several SKUs ends up as
            // one list holding all of its lines.
            List<PurchaseInfo.ItemsEntity> items = productsGroup.get(item.getProductId());
            if (items == null) {
                items = new ArrayList<>();
                // SparseArray keeps its keys sorted, and append falls back to an ordered insert
                // when the key is not the largest so far. The loop below therefore walks products
                // in ascending ID order, not response order. For example, items for products 9, 3
                // and 9 give groups 3:[a] and 9:[b, c].
                productsGroup.append(item.getProductId(), items);
            }

            items.add(item);
        }

        // 把采购单明细列表按ProductInfo组合
        for (int i = 0; i < productsGroup.size(); i++) {
            List<PurchaseInfo.ItemsEntity> items = productsGroup.valueAt(i);
            // Each list receives an item immediately after it is created, so in practice no group
            // reaches this point empty.
            if (JudgeUtil.isCollectionEmpty(items)) {
                continue;
            }

            ProductInfo productInfo = new ProductInfo();
            // ID, code and name come from the first item of the group, so the first line of each
            // product decides what the product shows.
            productInfo.setId(items.get(0).getProductId());
            productInfo.setCode(items.get(0).getProductCode());
            productInfo.setName(items.get(0).getName());
            // Every grouped product is marked as having SKUs, whether it has one line or many.
            productInfo.setHasSKU(true);

            // The map is keyed by SKU string. If two lines share a SKU, only the later one stays
            // in the map, but the totals below still add both lines.
            Map<String, SkuDataInfo> skuDataInfoMap = new HashMap<>();
            int totalCount = 0;
            float totalPrice = 0;
            for (PurchaseInfo.ItemsEntity item : items) {
                SkuDataInfo skuDataInfo = new SkuDataInfo();
                skuDataInfo.setPrice(item.getCostPrice());
                skuDataInfo.setSelectCount(item.getQuantity());
                skuDataInfo.setSku(item.getSku());
                skuDataInfo.setSkus(item.getAttributes());
                skuDataInfo.setName(item.getName());

                skuDataInfoMap.put(item.getSku(), skuDataInfo);
                // The totals accumulate across all lines of the product. For example, SKUs with 3
                // at 2.5 and 2 at 4.0 give totalCount 5 and totalPrice 3*2.5 + 2*4.0 = 15.5.
                totalCount += item.getQuantity();
                totalPrice += item.getQuantity() * item.getCostPrice();
            }

            productInfo.setSkuData(skuDataInfoMap);
            productInfo.setTotalCount(totalCount);
            productInfo.setTotalPrice(totalPrice);
            productInfoList.add(productInfo);
        }
        return productInfoList;
    }

    /**
     * Rebuilds an existing purchase order from the edited depot, supplier and product selections
     * and posts it with the order's ID and code. On success the raw server reply is posted in an
     * EditPurchaseEvent.
     */
    @Override
    public void editPurchase(final PurchaseInfo purchaseInfo, final DepotInfo depotInfo, final SupplierInfo supplierInfo,
                             final List<ProductInfo> productInfoList, final float purchasePrice, final float adjustPrice,
                             final float discountPrice, final String date, final String remark) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> params = initMap(UrlConstant.PurchaseEditAddress);
                // The logged-in user is checked before anything else. An expired session therefore
                // reports the login message even when other inputs are also missing.
                UserInfo userInfo = UserCacheManager.getInstance().getUserInfo();
                if (userInfo == null) {
                    // Only this check posts UnKnownErrorEvent; the supplier, depot and product
                    // checks below post ErrorEvent. Those checks run in order, so the first
                    // missing value decides the message.
                    EventBusUtils.post(new EventInfo.UnKnownErrorEvent("登录过期，请重新登录！"));
                    return;
                }

                if (supplierInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent("未找到供应商信息！"));
                    return;
                }

                if (depotInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent("未找到仓库信息！"));
                    return;
                }

                // Only null is rejected here. An empty list passes the check and is sent as an
                // empty item array.
                if (productInfoList == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent("未找到商品信息！"));
                    return;
                }

                // 组合采购单明细信息
                List<PurchaseInfo.ItemsEntity> items = new ArrayList<>();
                for (int i = 0; i < productInfoList.size(); i++) {
                    ProductInfo productInfo = productInfoList.get(i);
                    // Products without SKU data contribute no lines, so a product must have its
                    // SKU map filled in to be submitted.
                    if (productInfo == null || productInfo.getSkuData() == null) {
                        continue;
                    }

                    for (Map.Entry<String, SkuDataInfo> entry : productInfo.getSkuData().entrySet()) {
                        // Only SKUs with a selected count above zero become order lines. SKUs left
                        // at zero are dropped from the request.
                        if (entry.getValue().getSelectCount() > 0) {
                            PurchaseInfo.ItemsEntity item = new PurchaseInfo.ItemsEntity();
                            item.setProductId(productInfo.getId());
                            item.setProductCode(productInfo.getCode());
                            item.setName(productInfo.getName());
                            item.setSku(entry.getValue().getSku());
                            // 把属性合并成以“,”分割的字符串
                            StringBuilder stringBuilder = new StringBuilder();
                            for (String value : entry.getValue().getSkus()) {
                                if (stringBuilder.length() > 0) {
                                    stringBuilder.append(",");
                                }
                                stringBuilder.append(value);
                            }
                            // The SKU's attribute list is passed through unchanged as the line's
                            // attributes.
                            item.setAttributes(entry.getValue().getSkus());
                            item.setQuantity(entry.getValue().getSelectCount());
                            item.setCostPrice(entry.getValue().getPrice());
                            items.add(item);
                        }
                    }
                }

                // The creator fields come from the cached user rather than from the order being
                // edited.
                params.put("CreateUserId", userInfo.getUserId());
                params.put("CreateTrueName", userInfo.getUserName());
                // OrderId and OrderCode identify the order being replaced. They are the only order
                // fields read from purchaseInfo.
                params.put("OrderId", purchaseInfo.getOrderId());
                params.put("OrderCode", purchaseInfo.getOrderCode());
                params.put("DepotId", depotInfo.getId());
                params.put("DepotName", depotInfo.getName());
                // 单据日期
                params.put("BusinessDate", date);
                // 备注信息
                params.put("Remark", remark);
                // 供应商ID
                params.put("SupplierId", supplierInfo.getSupplierId());
                // 供应商名称
                params.put("SupplierName", supplierInfo.getName());
                // 供应商电话
                params.put("SuppTelPhone", supplierInfo.getTelPhone());
                // 调整金额
                params.put("Amount", adjustPrice);
                // 采购金额
                params.put("CostAmount", purchasePrice);
                // 采购单明细
                params.put("Items", JsonParserUtil.toJson(items));

                // The request is sent as a POST. A null reply is treated as failure, and any other
                // string is forwarded unparsed for the subscriber to interpret.
                String result = postString(params);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                    return;
                }

                EventInfo.EditPurchaseEvent editPurchaseEvent = new EventInfo.EditPurchaseEvent();
                editPurchaseEvent.result = result;
                EventBusUtils.post(editPurchaseEvent);
            }
        });
    }

    /**
     * Builds and posts a new purchase order. It uses the same checks, line flattening and fields
     * as editing, but sends no OrderId or OrderCode. On success the raw reply is posted in an
     * AddPurchaseEvent.
     */
    @Override
    public void addPurchase(final DepotInfo depotInfo, final SupplierInfo supplierInfo,
                            final List<ProductInfo> productInfoList, final float purchasePrice,
                            final float adjustPrice, final float discountPrice, final String date,
                            final String remark) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> params = initMap(UrlConstant.PurchaseAddAddress);
                // As in editing, the session check runs first, so an expired login outranks every
                // missing-input message.
                UserInfo userInfo = UserCacheManager.getInstance().getUserInfo();
                if (userInfo == null) {
                    EventBusUtils.post(new EventInfo.UnKnownErrorEvent("登录过期，请重新登录！"));
                    return;
                }

                if (supplierInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent("未找到供应商信息！"));
                    return;
                }

                if (depotInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent("未找到仓库信息！"));
                    return;
                }

                // An empty product list still passes and is sent as an order with no lines.
                if (productInfoList == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent("未找到商品信息！"));
                    return;
                }

                // 组合采购单明细信息
                List<PurchaseInfo.ItemsEntity> items = new ArrayList<>();
                for (int i = 0; i < productInfoList.size(); i++) {
                    ProductInfo productInfo = productInfoList.get(i);
                    if (productInfo == null || productInfo.getSkuData() == null) {
                        continue;
                    }

                    for (Map.Entry<String, SkuDataInfo> entry : productInfo.getSkuData().entrySet()) {
                        // Zero-count SKUs are filtered out exactly as in editing, so only selected
                        // quantities are submitted.
                        if (entry.getValue().getSelectCount() > 0) {
                            PurchaseInfo.ItemsEntity item = new PurchaseInfo.ItemsEntity();
                            item.setProductId(productInfo.getId());
                            item.setProductCode(productInfo.getCode());
                            item.setName(productInfo.getName());
                            item.setSku(entry.getValue().getSku());
                            // 把属性合并成以“,”分割的字符串
                            StringBuilder stringBuilder = new StringBuilder();
                            for (String value : entry.getValue().getSkus()) {
                                if (stringBuilder.length() > 0) {
                                    stringBuilder.append(",");
                                }
                                stringBuilder.append(value);
                            }
                            item.setAttributes(entry.getValue().getSkus());
                            item.setQuantity(entry.getValue().getSelectCount());
                            item.setCostPrice(entry.getValue().getPrice());
                            items.add(item);
                        }
                    }
                }

                // Creator ID and name come from the cached user fetched above, which is non-null
                // by this point.
                params.put("CreateUserId", userInfo.getUserId());
                params.put("CreateTrueName", userInfo.getUserName());
                params.put("DepotId", depotInfo.getId());
                params.put("DepotName", depotInfo.getName());
                // 单据日期
                params.put("BusinessDate", date);
                // 备注信息
                params.put("Remark", remark);
                // 供应商ID
                params.put("SupplierId", supplierInfo.getSupplierId());
                // 供应商名称
                params.put("SupplierName", supplierInfo.getName());
                // 供应商电话
                params.put("SuppTelPhone", supplierInfo.getTelPhone());
                // 调整金额
                params.put("Amount", adjustPrice);
                // 采购金额
                params.put("CostAmount", purchasePrice);
                // 采购单明细
                params.put("Items", JsonParserUtil.toJson(items));

                // A null reply from the POST posts an ErrorEvent. Otherwise the reply text goes to
                // subscribers unchanged.
                String result = postString(params);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                    return;
                }

                EventInfo.AddPurchaseEvent addPurchaseEvent = new EventInfo.AddPurchaseEvent();
                addPurchaseEvent.result = result;
                EventBusUtils.post(addPurchaseEvent);
            }
        });
    }

    /**
     * Sends a GET with the order ID to the check-purchase address. The raw reply is posted in a
     * CheckPurchaseEvent, or an ErrorEvent if the reply is null.
     */
    @Override
    public void checkPurchase(final int orderId) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> params = initMap(UrlConstant.CheckPurchaseAddress);
                params.put("orderId", orderId);
                String result = getString(params);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                    return;
                }

                EventInfo.CheckPurchaseEvent event = new EventInfo.CheckPurchaseEvent();
                event.result = result;
                EventBusUtils.post(event);
            }
        });
    }

    /**
     * Requests delivery orders filtered by code and status. The status passed in is copied into
     * the result event, so a subscriber can match a list to the status it asked for.
     */
    @Override
    public void getDeliveryList(final int status, final String code) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> params = initMap(UrlConstant.GetDeliveryListAddress);
                params.put("code", code);
                params.put("status", status);

                // Only a null array counts as failure. An empty list is posted as a normal result.
                List<DeliveryOrderInfo> deliveryOrderInfoList = getArray(params, DeliveryOrderInfo.class);
                if (deliveryOrderInfoList == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                    return;
                }

                EventInfo.GetDeliveryListEvent getDeliveryListEvent = new EventInfo.GetDeliveryListEvent();
                getDeliveryListEvent.deliveryOrderInfoList = deliveryOrderInfoList;
                getDeliveryListEvent.status = status;
                EventBusUtils.post(getDeliveryListEvent);
            }
        });
    }

    /**
     * Fetches one delivery order by ID and posts it in a GetDeliveryDetailEvent. A null response
     * posts the base model's errorMessage instead.
     */
    @Override
    public void getDeliveryDetail(final int orderId) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> params = initMap(UrlConstant.GetDeliveryDetailAddress);
                params.put("orderId", orderId);

                DeliveryOrderInfo deliveryOrderInfo = getObject(params, DeliveryOrderInfo.class);
                if (deliveryOrderInfo == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                    return;
                }

                EventInfo.GetDeliveryDetailEvent getDeliveryDetailEvent = new EventInfo.GetDeliveryDetailEvent();
                getDeliveryDetailEvent.deliveryOrderInfo = deliveryOrderInfo;
                EventBusUtils.post(getDeliveryDetailEvent);
            }
        });
    }

    /**
     * Sends a GET confirming the delivery order with this ID. The unparsed reply is posted in a
     * DeliveryConfirmEvent, or an ErrorEvent when the reply is null.
     */
    @Override
    public void deliveryConfirm(final int orderId) {
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> params = initMap(UrlConstant.DeliveryConfirmAddress);
                params.put("orderId", orderId);
                String result = getString(params);
                if (result == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                    return;
                }

                EventInfo.DeliveryConfirmEvent deliveryConfirmEvent = new EventInfo.DeliveryConfirmEvent();
                deliveryConfirmEvent.result = result;
                EventBusUtils.post(deliveryConfirmEvent);
            }
        });
    }
}
