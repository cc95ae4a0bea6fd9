/*
 * List view contract for WholeSaleInfo items; it declares nothing beyond IBaseListActivity.
 */
package com.ys56.saas.ui.booking;

import com.ys56.saas.entity.WholeSaleInfo;
import com.ys56.saas.ui.IBaseListActivity;

public interface IWholeSaleManagerActivity extends IBaseListActivity<WholeSaleInfo> {

}
