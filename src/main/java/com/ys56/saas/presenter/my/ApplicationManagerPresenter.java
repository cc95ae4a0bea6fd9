/*
 * Presenter for the application management screen; its constructor passes the view to the base
 * presenter, and it defines nothing more.
 */
package com.ys56.saas.presenter.my;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.my.IApplicationManagerActivity;

/**
 * 应用管理 p
 */
public class ApplicationManagerPresenter extends BasePresenter<IApplicationManagerActivity> implements IApplicationManagerPresenter {
    public ApplicationManagerPresenter(IApplicationManagerActivity view) {
        super(view);
    }
}
