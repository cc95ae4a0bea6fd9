/*
 * Presenter contract for the add-supplier screen, with no extra methods.
 */
package com.ys56.saas.presenter.supplier;

import com.ys56.saas.presenter.IBasePresenter;

public interface ISupplierAddPresenter extends IBasePresenter {
}
