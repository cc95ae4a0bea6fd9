/*
 * Presenter contract for the wholesale product search screen, with one search callback.
 */
package com.ys56.saas.presenter.booking;

import com.ys56.saas.presenter.IBasePresenter;

public interface IWholeSaleProductSearchPresenter extends IBasePresenter {
    void onSearchClick(String searchInfo);
}
