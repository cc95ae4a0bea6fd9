/*
 * View contract for editing a product. The presenter uses it to fill the form, switch the SKU
 * display and hand back the edited product.
 */
package com.ys56.saas.ui.product;

import com.ys56.saas.entity.ProductDetailInfo;
import com.ys56.saas.ui.IBaseActivity;

public interface IProductEditActivity extends IBaseActivity {
    void initView(ProductDetailInfo productDetailInfo);

    void setSpecificationView(boolean hasSku);

    void complete(ProductDetailInfo productDetailInfo);
}
