/*
 * Presenter for the public menu setting screen; its only member is a constructor that passes the
 * view to BasePresenter.
 */
package com.ys56.saas.presenter.booking;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.booking.IPublicMenuSettingActivity;

public class PublicMenuSettingPresenter extends BasePresenter<IPublicMenuSettingActivity> implements
        IPublicMenuSettingPresenter {
    public PublicMenuSettingPresenter(IPublicMenuSettingActivity view) {
        super(view);
    }
}
