/*
 * Binds the category-add view through the base presenter and adds no behaviour of its own.
 */
package com.ys56.saas.presenter.product;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.product.ICategoryAddActivity;

public class CategoryAddPresenter extends BasePresenter<ICategoryAddActivity> implements
		ICategoryAddPresenter {

	public CategoryAddPresenter(ICategoryAddActivity view) {
		super(view);
	}
}
