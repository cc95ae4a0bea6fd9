/*
 * Contract for the delivery detail presenter, adding a confirm action.
 */
package com.ys56.saas.presenter.delivery;

import com.ys56.saas.presenter.IBasePresenter;

public interface IDeliveryDetailPresenter extends IBasePresenter {

    void deliveryConfirm();

}
