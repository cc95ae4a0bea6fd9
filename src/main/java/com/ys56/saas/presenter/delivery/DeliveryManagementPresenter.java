/*
 * Presenter for the delivery management screen; it only passes its view to the base presenter.
 */
package com.ys56.saas.presenter.delivery;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.delivery.IDeliveryManagementActivity;

public class DeliveryManagementPresenter extends BasePresenter<IDeliveryManagementActivity> implements IDeliveryManagementPresenter {

    public DeliveryManagementPresenter(IDeliveryManagementActivity view) {
        super(view);
    }

}
