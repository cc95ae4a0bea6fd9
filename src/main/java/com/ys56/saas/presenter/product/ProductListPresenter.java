/*
 * Holds only the view link for the product list screen and adds nothing beyond BasePresenter.
 */
package com.ys56.saas.presenter.product;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.product.IProductListActivity;

/**
 * 商品列表界面逻辑
 */
public class ProductListPresenter extends BasePresenter<IProductListActivity> implements IProductListPresenter {

    public ProductListPresenter(IProductListActivity productListActivity) {
        super(productListActivity);
    }
}
