/*
 * Contract for the brand-add presenter; it adds nothing to IBasePresenter.
 */
package com.ys56.saas.presenter.product;

import com.ys56.saas.presenter.IBasePresenter;

public interface IBrandAddPresenter extends IBasePresenter {

}
