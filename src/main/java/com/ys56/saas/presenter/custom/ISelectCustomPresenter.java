/*
 * Customer selection list presenter, with a keyword search action.
 */
package com.ys56.saas.presenter.custom;

import com.ys56.saas.presenter.IBaseListPresenter;

/**
 * @desc 选择客户界面Presenter
 */
public interface ISelectCustomPresenter extends IBaseListPresenter {
    void searchClick(String keyword);
}
