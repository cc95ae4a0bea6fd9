/*
 * List view of product types; the chosen one is handed back through complete.
 */
package com.ys56.saas.ui.product;

import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.ui.IBaseListActivity;

public interface IProductSpecificationGroupActivity extends IBaseListActivity<ProductTypeInfo> {
    void complete(ProductTypeInfo productTypeInfo);
}
