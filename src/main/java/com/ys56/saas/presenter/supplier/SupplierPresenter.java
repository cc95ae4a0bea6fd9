/*
 * Presenter for the supplier activity, relying entirely on the base presenter.
 */
package com.ys56.saas.presenter.supplier;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.supplier.ISupplierActivity;

public class SupplierPresenter extends BasePresenter<ISupplierActivity> implements ISupplierPresenter {

	public SupplierPresenter(ISupplierActivity view) {
		super(view);
	}
}
