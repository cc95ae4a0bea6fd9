/*
 * List presenter contract for the shipping setting list, adding no methods.
 */
package com.ys56.saas.presenter.booking;

import com.ys56.saas.presenter.IBaseListPresenter;

public interface IShippingSettingPresenter extends IBaseListPresenter {
}
