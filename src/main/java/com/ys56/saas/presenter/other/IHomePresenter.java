/*
 * Contract for the home presenter; it adds nothing to IBasePresenter.
 */
package com.ys56.saas.presenter.other;

import com.ys56.saas.presenter.IBasePresenter;

public interface IHomePresenter extends IBasePresenter {

}
