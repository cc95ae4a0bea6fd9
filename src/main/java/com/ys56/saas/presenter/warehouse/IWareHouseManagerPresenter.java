/*
 * Presenter contract for the warehouse management page; it adds nothing to IBasePresenter.
 */
package com.ys56.saas.presenter.warehouse;

import com.ys56.saas.presenter.IBasePresenter;

public interface IWareHouseManagerPresenter extends IBasePresenter {
}
