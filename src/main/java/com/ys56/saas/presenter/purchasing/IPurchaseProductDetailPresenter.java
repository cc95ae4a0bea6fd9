/*
 * Contract for the purchase product detail presenter, declaring nothing beyond the base presenter.
 */
package com.ys56.saas.presenter.purchasing;

import com.ys56.saas.presenter.IBasePresenter;

public interface IPurchaseProductDetailPresenter extends IBasePresenter {
}
