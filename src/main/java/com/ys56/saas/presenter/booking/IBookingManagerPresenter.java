/*
 * Presenter contract for the booking manager screen with no methods beyond IBasePresenter.
 */
package com.ys56.saas.presenter.booking;

import com.ys56.saas.presenter.IBasePresenter;

public interface IBookingManagerPresenter extends IBasePresenter {
}
