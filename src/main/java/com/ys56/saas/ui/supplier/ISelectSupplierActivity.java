/*
 * Declares no members; it only fixes IBaseListActivity's item type to SupplierInfo.
 */
package com.ys56.saas.ui.supplier;

import com.ys56.saas.entity.SupplierInfo;
import com.ys56.saas.ui.IBaseListActivity;

public interface ISelectSupplierActivity extends IBaseListActivity<SupplierInfo> {
}
