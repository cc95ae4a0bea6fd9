/*
 * Presenter contract for the supplier screen, adding nothing to the base.
 */
package com.ys56.saas.presenter.supplier;

import com.ys56.saas.presenter.IBasePresenter;

public interface ISupplierPresenter extends IBasePresenter{
}
