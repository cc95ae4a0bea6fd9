/*
 * Screen contract for showing one product's details, handed over through initView.
 */
package com.ys56.saas.ui.generation;

import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.ui.IBaseActivity;

public interface IGenerationProductDetailActivity extends IBaseActivity {

    /**
     * 设置商品明细详情
     *
     * @param productInfo
     */
    void initView(ProductInfo productInfo);
}
