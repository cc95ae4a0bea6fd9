/*
 * Binds an ICustomManagerActivity view to BasePresenter and overrides nothing, so all behaviour
 * comes from the base class.
 */
package com.ys56.saas.presenter.custom;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.custom.ICustomManagerActivity;

public class CustomManagerPresenter extends BasePresenter<ICustomManagerActivity> implements
        ICustomManagerPresenter{
    public CustomManagerPresenter(ICustomManagerActivity view) {
        super(view);
    }
}
