/*
 * View contract for editing a wholesale entry: it is filled from a WholeSaleInfo, can open product
 * selection, refreshes the RankInfo list, and finishes with the resulting WholeSaleInfo.
 */
package com.ys56.saas.ui.booking;

import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.RankInfo;
import com.ys56.saas.entity.WholeSaleInfo;
import com.ys56.saas.ui.IBaseActivity;

import java.util.List;

public interface IWholeSaleEditActivity extends IBaseActivity {

    void initView(WholeSaleInfo info);

    void wholeSaleSelectProductActivity(String shopId, int wholeSalesId, List<ProductInfo> list);

    void notifyDataChangedRank(List<RankInfo> list);

    void complete(WholeSaleInfo info);
}
