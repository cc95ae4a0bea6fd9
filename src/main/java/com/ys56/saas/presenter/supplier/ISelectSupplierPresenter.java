/*
 * List presenter contract that adds a keyword search for choosing suppliers.
 */
package com.ys56.saas.presenter.supplier;

import com.ys56.saas.presenter.IBaseListPresenter;

public interface ISelectSupplierPresenter extends IBaseListPresenter {
	public void searchClick(String keyword);
}
