/*
 * Presenter for the settings screen; it only passes its view to the base presenter.
 */
package com.ys56.saas.presenter.my;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.my.ISettingActivity;

/**
 * 设置 P
 */
public class SettingPresenter extends BasePresenter<ISettingActivity> implements ISettingPresenter{
    public SettingPresenter(ISettingActivity view) {
        super(view);
    }
}
