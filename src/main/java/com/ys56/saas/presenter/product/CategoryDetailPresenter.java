/*
 * Binds the category-detail view through the base presenter and adds no behaviour of its own here.
 */
package com.ys56.saas.presenter.product;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.product.ICategoryDetailActivity;

public class CategoryDetailPresenter extends BasePresenter<ICategoryDetailActivity> implements
		ICategoryDetailPresenter {

	public CategoryDetailPresenter(ICategoryDetailActivity view) {
		super(view);
	}
}
