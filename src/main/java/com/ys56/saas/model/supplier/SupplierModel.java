/*
 * Fetches one page of suppliers off the calling thread and reports the outcome only through the
 * event bus. The request parameters go into the map from initMap, getArray parses the reply into
 * SupplierInfo objects, and subscribers receive either a GetSupplierListEvent or an ErrorEvent.
 */
package com.ys56.saas.model.supplier;

import com.ys56.saas.common.UrlConstant;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.SupplierInfo;
import com.ys56.saas.manager.ThreadPoolManager;
import com.ys56.saas.model.BaseModel;
import com.ys56.saas.utils.EventBusUtils;

import java.util.List;
import java.util.Map;

public class SupplierModel extends BaseModel implements ISupplierModel {
    @Override
    public void getSupplierList(final String keyword, final int start, final int pageCount) {
        // Work runs on the shared pool, so this method returns at once and callers must wait for a
        // posted event.
        ThreadPoolManager.getInstance().submit(new Runnable() {
            @Override public void run() {
                Map<String, Object> map = initMap(UrlConstant.GetSupplierListAddress);
                map.put("name", keyword);
                map.put("page", start);
                map.put("pageNum", pageCount);

                List<SupplierInfo> supplierInfoList = getArray(map, SupplierInfo.class);
                // A null list means the request failed; the text comes from the inherited
                // errorMessage field.
                if (supplierInfoList == null) {
                    EventBusUtils.post(new EventInfo.ErrorEvent(errorMessage));
                    return;
                }

                EventInfo.GetSupplierListEvent getSupplierListEvent = new EventInfo.GetSupplierListEvent();
                getSupplierListEvent.supplierInfoList = supplierInfoList;
                EventBusUtils.post(getSupplierListEvent);
            }
        });
    }
}
