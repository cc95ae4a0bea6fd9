/*
 * ProductInfo list view that can open the full product list for a wholesale id and switch edit
 * controls on or off.
 */
package com.ys56.saas.ui.booking;

import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.ui.IBaseListActivity;

public interface IWholeSaleSelectProductActivity extends IBaseListActivity<ProductInfo> {

    void toWholeSaleAllProductListActivity(int mWholeSalesId);

    void setEdit(boolean visible);
}
