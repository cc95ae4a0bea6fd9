/*
 * List presenter contract for the logistics company picker, adding no methods.
 */
package com.ys56.saas.presenter.booking;

import com.ys56.saas.presenter.IBaseListPresenter;

public interface ISelectLogisticsCompanyPresenter extends IBaseListPresenter {
}
