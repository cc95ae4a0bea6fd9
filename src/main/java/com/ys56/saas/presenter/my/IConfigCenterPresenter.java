package com.ys56.saas.presenter.my;

import com.ys56.saas.presenter.IBasePresenter;

/**
 * 配置中心 p
 */
public interface IConfigCenterPresenter extends IBasePresenter {
}
