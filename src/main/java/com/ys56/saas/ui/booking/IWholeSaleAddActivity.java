/*
 * View contract for adding a wholesale entry: the presenter opens product selection for a shop and
 * wholesale id, refreshes rank data, and signals completion.
 */
package com.ys56.saas.ui.booking;

import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.RankInfo;
import com.ys56.saas.ui.IBaseActivity;

import java.util.List;

public interface IWholeSaleAddActivity extends IBaseActivity {

    void wholeSaleSelectProductActivity(String shopId, int wholeSalesId, List<ProductInfo> list);

    void notifyDataChangedRank(List<RankInfo> list);

    void complete();
}
