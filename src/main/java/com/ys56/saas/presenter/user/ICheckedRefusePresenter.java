/*
 * Presenter contract for the rejected screen, with only base lifecycle methods.
 */
package com.ys56.saas.presenter.user;

import com.ys56.saas.presenter.IBasePresenter;

public interface ICheckedRefusePresenter extends IBasePresenter {
}
