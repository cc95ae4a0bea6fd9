package com.ys56.saas.presenter.my;

import com.ys56.saas.presenter.IBasePresenter;

/**
 * 关于 P
 */
public interface IAboutPresenter extends IBasePresenter {
}
