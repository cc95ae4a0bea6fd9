package com.ys56.saas.presenter.custom;

import com.ys56.saas.presenter.IBasePresenter;

/**
 * 客户管理（功能）界面Presenter
 */
public interface ICustomManagerPresenter extends IBasePresenter {

}
