package com.ys56.saas.presenter.my;

import com.ys56.saas.presenter.IBasePresenter;

/**
 * 应用管理 p
 */
public interface IApplicationManagerPresenter extends IBasePresenter{
}
