/*
 * Presenter contract for the wholesale detail screen: an edit-mode query and a product list click.
 */
package com.ys56.saas.presenter.booking;

import com.ys56.saas.presenter.IBasePresenter;

public interface IWholeSaleDetailPresenter extends IBasePresenter {
    boolean isEdit();

    void productListClick();
}
