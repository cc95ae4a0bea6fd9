/*
 * Connects the brand selection view to the base presenter and adds no logic beyond the
 * constructor.
 */
package com.ys56.saas.presenter.product;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.product.ISelectBrandActivity;

public class SelectBrandPresenter extends BasePresenter<ISelectBrandActivity>
        implements ISelectBrandPresenter {

    public SelectBrandPresenter(ISelectBrandActivity view) {
        super(view);
    }
}
