/*
 * Presenter for the configuration centre screen; it only hands its view to the base presenter.
 */
package com.ys56.saas.presenter.my;

import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.my.IConfigCenterActivity;

/**
 * 配置中心 p
 */
public class ConfigCenterPresenter extends BasePresenter<IConfigCenterActivity> implements IConfigCenterPresenter {
    public ConfigCenterPresenter(IConfigCenterActivity view) {
        super(view);
    }
}
