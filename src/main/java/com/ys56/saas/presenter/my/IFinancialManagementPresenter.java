package com.ys56.saas.presenter.my;

import com.ys56.saas.presenter.IBasePresenter;

/**
 * 财务管理 p
 */
public interface IFinancialManagementPresenter extends IBasePresenter {
}
