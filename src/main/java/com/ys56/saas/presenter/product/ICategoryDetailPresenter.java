/*
 * Contract for the category-detail presenter; it adds nothing to IBasePresenter.
 */
package com.ys56.saas.presenter.product;

import com.ys56.saas.presenter.IBasePresenter;

public interface ICategoryDetailPresenter extends IBasePresenter {

}
