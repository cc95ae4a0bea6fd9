/*
 * List view contract showing ShippingInfo items; all its behaviour comes from IBaseListActivity.
 */
package com.ys56.saas.ui.booking;

import com.ys56.saas.entity.ShippingInfo;
import com.ys56.saas.ui.IBaseListActivity;

public interface IShippingSettingActivity extends IBaseListActivity<ShippingInfo> {
}
