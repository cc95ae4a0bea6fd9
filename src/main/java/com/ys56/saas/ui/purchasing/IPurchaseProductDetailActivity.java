/*
 * View contract for the purchase product detail screen, which the presenter fills from a
 * ProductInfo.
 */
package com.ys56.saas.ui.purchasing;

import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.ui.IBaseActivity;

public interface IPurchaseProductDetailActivity extends IBaseActivity
{
    /**
     * 初始化view
     * @param productInfo 商品信息
     */
    void initView(ProductInfo productInfo);
}
