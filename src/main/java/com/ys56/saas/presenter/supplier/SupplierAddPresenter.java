/*
 * Presenter for the add-supplier activity; it only hands the view to the base presenter.
 */
package com.ys56.saas.presenter.supplier;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.supplier.ISupplierAddActivity;

public class SupplierAddPresenter extends BasePresenter<ISupplierAddActivity> implements ISupplierAddPresenter {

	public SupplierAddPresenter(ISupplierAddActivity view) {
		super(view);
	}
}
