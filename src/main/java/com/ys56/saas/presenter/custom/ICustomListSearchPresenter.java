/*
 * Precise-search screen contract: confirming, and opening and choosing rank and active-state
 * options by position.
 */
package com.ys56.saas.presenter.custom;

import com.ys56.saas.presenter.IBasePresenter;

/**
 * 客户精确搜索界面Presenter
 */
public interface ICustomListSearchPresenter extends IBasePresenter {
    void confirmClick();

    void rankClick();

    void rankItemClick(int position);

    void activeClick();

    void activeItemClick(int position);
}
