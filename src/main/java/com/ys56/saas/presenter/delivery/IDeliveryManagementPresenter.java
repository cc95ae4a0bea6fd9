/*
 * Contract for the delivery management presenter; it declares no methods of its own.
 */
package com.ys56.saas.presenter.delivery;

import com.ys56.saas.presenter.IBasePresenter;

public interface IDeliveryManagementPresenter extends IBasePresenter {

}
