/*
 * Binds the category-edit view through the base presenter and adds no behaviour of its own.
 */
package com.ys56.saas.presenter.product;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.product.ICategoryEditActivity;

public class CategoryEditPresenter extends BasePresenter<ICategoryEditActivity> implements
		ICategoryEditPresenter {

	public CategoryEditPresenter(ICategoryEditActivity view) {
		super(view);
	}
}
