/*
 * Presenter contract for the stock screen, adding nothing to the base.
 */
package com.ys56.saas.presenter.stock;

import com.ys56.saas.presenter.IBasePresenter;

public interface IStockPresenter extends IBasePresenter {
}
