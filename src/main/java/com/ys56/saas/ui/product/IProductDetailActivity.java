/*
 * View contract for product details, which the presenter fills through initView with the loaded
 * product.
 */
package com.ys56.saas.ui.product;

import com.ys56.saas.entity.ProductDetailInfo;
import com.ys56.saas.ui.IBaseActivity;

public interface IProductDetailActivity extends IBaseActivity {
	void initView(ProductDetailInfo productDetailInfo);
}
