/*
 * Binds the category-list view through the base presenter and adds no behaviour of its own.
 */
package com.ys56.saas.presenter.product;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.product.ICategoryListActivity;

public class CategoryListPresenter extends BasePresenter<ICategoryListActivity> implements
		ICategoryListPresenter {

	public CategoryListPresenter(ICategoryListActivity view) {
		super(view);
	}
}
