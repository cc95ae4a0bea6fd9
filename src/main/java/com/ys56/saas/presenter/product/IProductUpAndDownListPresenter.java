/*
 * Contract for the product up-and-down list presenter; it adds nothing to IBasePresenter.
 */
package com.ys56.saas.presenter.product;

import com.ys56.saas.presenter.IBasePresenter;

public interface IProductUpAndDownListPresenter extends IBasePresenter{

}
