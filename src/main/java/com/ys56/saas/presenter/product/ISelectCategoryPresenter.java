/*
 * Contract for the category-selection presenter; it adds nothing to IBasePresenter.
 */
package com.ys56.saas.presenter.product;

import com.ys56.saas.presenter.IBasePresenter;

public interface ISelectCategoryPresenter extends IBasePresenter{

}
