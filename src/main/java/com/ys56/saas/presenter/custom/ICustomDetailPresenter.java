/*
 * Customer detail screen actions: edit, complete, and opening the address, other-info and
 * enterprise-image screens.
 */
package com.ys56.saas.presenter.custom;

import com.ys56.saas.presenter.IBasePresenter;

/**
 * 客户详情Presenter
 */
public interface ICustomDetailPresenter extends IBasePresenter {
    void editClick();

    void complete();

    void addressClick();

    void otherClick();

    void enterpriseImageClick();
}
