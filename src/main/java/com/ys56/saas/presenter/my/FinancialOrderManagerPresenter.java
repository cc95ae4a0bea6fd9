/*
 * Presenter for the financial order manager screen; it implements the financial management
 * presenter interface and only passes its view on.
 */
package com.ys56.saas.presenter.my;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.my.IFinancialOrderManagerActivity;

/**
 * 乙方 P
 */
public class FinancialOrderManagerPresenter extends BasePresenter<IFinancialOrderManagerActivity> implements IFinancialManagementPresenter {
    public FinancialOrderManagerPresenter(IFinancialOrderManagerActivity view) {
        super(view);
    }
}
