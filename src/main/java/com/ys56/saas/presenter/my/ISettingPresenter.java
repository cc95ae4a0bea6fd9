package com.ys56.saas.presenter.my;

import com.ys56.saas.presenter.IBasePresenter;

/**
 * 设置 P
 */
public interface ISettingPresenter extends IBasePresenter {
}
