/*
 * Presenter for the basis manager screen; its only member is a constructor that hands the view to
 * BasePresenter.
 */
package com.ys56.saas.presenter.basis;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.basis.IBasisManagerActivity;

public class BasisManagerPresenter extends BasePresenter<IBasisManagerActivity> implements
        IBasisManagerPresenter {
    public BasisManagerPresenter(IBasisManagerActivity view) {
        super(view);
    }
}
