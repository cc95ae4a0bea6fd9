/*
 * Presenter for the financial management screen; its constructor passes the view to the base
 * presenter, and it defines nothing more.
 */
package com.ys56.saas.presenter.my;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.my.IFinancialManagementActivity;

/**
 * 财务管理 p
 */
public class FinancialManagementPresenter extends BasePresenter<IFinancialManagementActivity> implements IFinancialManagementPresenter {
    public FinancialManagementPresenter(IFinancialManagementActivity view) {
        super(view);
    }
}
