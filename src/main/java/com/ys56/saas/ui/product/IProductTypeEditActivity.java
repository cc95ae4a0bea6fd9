/*
 * List view of one product type's attributes, titled with the type name.
 */
package com.ys56.saas.ui.product;

import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.ui.IBaseListActivity;

public interface IProductTypeEditActivity extends IBaseListActivity<ProductTypeInfo.AttributeInfo> {
    void setTitleName(String typeName);
}
