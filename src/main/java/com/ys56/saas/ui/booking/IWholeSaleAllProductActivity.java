/*
 * List view of ProductInfo items with a complete callback the presenter invokes when finished.
 */
package com.ys56.saas.ui.booking;

import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.ui.IBaseListActivity;

public interface IWholeSaleAllProductActivity extends IBaseListActivity<ProductInfo> {
    void complete();
}
