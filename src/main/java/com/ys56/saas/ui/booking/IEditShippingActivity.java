/*
 * Calls the edit-shipping presenter makes on its screen: show a shipping method or null, show the
 * chosen company, then finish.
 */
package com.ys56.saas.ui.booking;

import com.ys56.saas.entity.LogisticsCompanyInfo;
import com.ys56.saas.entity.ShippingInfo;
import com.ys56.saas.ui.IBaseActivity;

public interface IEditShippingActivity extends IBaseActivity {

    void initShippingView(ShippingInfo info);

    void initLogisticsCompanyView(LogisticsCompanyInfo info);

    void complete();
}
