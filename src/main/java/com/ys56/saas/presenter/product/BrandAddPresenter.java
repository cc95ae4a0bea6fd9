/*
 * Binds the brand-add view through the base presenter and adds no behaviour of its own.
 */
package com.ys56.saas.presenter.product;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.product.IBrandAddActivity;

public class BrandAddPresenter extends BasePresenter<IBrandAddActivity> implements
		IBrandAddPresenter {

	public BrandAddPresenter(IBrandAddActivity view) {
		super(view);
	}
}
