/*
 * Presenter for the recharge screen; it only passes its view to the base presenter.
 */
package com.ys56.saas.presenter.my;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.my.IRechargeActivity;

/**
 * 充值 P
 */
public class RechargePresenter extends BasePresenter<IRechargeActivity> implements IRechargePresenter{
    public RechargePresenter(IRechargeActivity view) {
        super(view);
    }
}
