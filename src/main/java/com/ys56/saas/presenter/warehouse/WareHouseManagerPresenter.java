/*
 * Presenter for the warehouse management page; it only passes the activity to BasePresenter and
 * adds no behaviour of its own.
 */
package com.ys56.saas.presenter.warehouse;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.warehouse.IWareHouseManagerActivity;

/**
 * 仓库管理页
 */
public class WareHouseManagerPresenter extends BasePresenter<IWareHouseManagerActivity> implements IWareHouseManagerPresenter {
    public WareHouseManagerPresenter(IWareHouseManagerActivity activity) {
        super(activity);
    }
}
