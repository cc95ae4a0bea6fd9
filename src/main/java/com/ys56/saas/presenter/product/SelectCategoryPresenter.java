/*
 * Connects the category selection view to the base presenter and adds no logic of its own beyond
 * the constructor.
 */
package com.ys56.saas.presenter.product;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.product.ISelectCategoryActivity;

public class SelectCategoryPresenter extends BasePresenter<ISelectCategoryActivity>
        implements ISelectCategoryPresenter {

    public SelectCategoryPresenter(ISelectCategoryActivity view) {
        super(view);
    }
}
