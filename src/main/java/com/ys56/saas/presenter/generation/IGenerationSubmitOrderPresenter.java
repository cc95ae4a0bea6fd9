/*
 * Order confirmation actions: address picking, shipping and payment changes, product details, and
 * final confirmation with delivery date and coupon amount.
 */
package com.ys56.saas.presenter.generation;

import com.ys56.saas.entity.PayShipInfo;
import com.ys56.saas.presenter.IBasePresenter;

public interface IGenerationSubmitOrderPresenter extends IBasePresenter {
    void selectAddressClick();

    void onShipChanged(PayShipInfo shipWay);

    void onPaymentChanged(PayShipInfo paymentWay);

    void productDetailClick();

    void confirmClick(String deliveryDate, double couponAmount);
}
