/*
 * List view contract for choosing among LogisticsCompanyInfo items, adding no methods of its own.
 */
package com.ys56.saas.ui.booking;

import com.ys56.saas.entity.LogisticsCompanyInfo;
import com.ys56.saas.ui.IBaseListActivity;

public interface ISelectLogisticsCompanyActivity extends IBaseListActivity<LogisticsCompanyInfo> {
}
