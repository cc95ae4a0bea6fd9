/*
 * View contract for wholesale details: the presenter supplies the WholeSaleInfo and rank labels as
 * plain strings, and asks to open product selection for a shop and wholesale id.
 */
package com.ys56.saas.ui.booking;

import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.WholeSaleInfo;
import com.ys56.saas.ui.IBaseActivity;

import java.util.List;

public interface IWholeSaleDetailActivity extends IBaseActivity {

    void initView(WholeSaleInfo info);

    void initRank(List<String> list);

    void wholeSaleSelectProductActivity(String shopId, int wholeSalesId, List<ProductInfo> list);
}
