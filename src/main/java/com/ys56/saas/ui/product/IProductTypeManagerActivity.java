/*
 * List view of product types, adding nothing to the base list contract.
 */
package com.ys56.saas.ui.product;

import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.ui.IBaseListActivity;

public interface IProductTypeManagerActivity extends IBaseListActivity<ProductTypeInfo> {

}
