/*
 * Presenter contract for the public menu setting screen, adding no methods.
 */
package com.ys56.saas.presenter.booking;

import com.ys56.saas.presenter.IBasePresenter;

public interface IPublicMenuSettingPresenter extends IBasePresenter {
}
