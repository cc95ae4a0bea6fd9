/*
 * Binds the brand-list view through the base presenter and adds no behaviour of its own.
 */
package com.ys56.saas.presenter.product;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.product.IBrandListActivity;

public class BrandListPresenter extends BasePresenter<IBrandListActivity> implements
		IBrandListPresenter {

	public BrandListPresenter(IBrandListActivity view) {
		super(view);
	}
}
