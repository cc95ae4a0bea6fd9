package com.ys56.saas.presenter.my;

import com.ys56.saas.presenter.IBasePresenter;

/**
 * 充值 P
 */
public interface IRechargePresenter extends IBasePresenter {
}
