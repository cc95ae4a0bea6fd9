/*
 * Binds the product up-and-down list view to the base presenter and adds no behaviour beyond the
 * constructor.
 */
package com.ys56.saas.presenter.product;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.product.IProductUpAndDownListActivity;

public class ProductUpAndDownListPresenter extends BasePresenter<IProductUpAndDownListActivity>
        implements IProductUpAndDownListPresenter {

    public ProductUpAndDownListPresenter(IProductUpAndDownListActivity view){
        super(view);
    }
}
