/*
 * Enterprise image screen contract: whether editing is allowed, and confirming.
 */
package com.ys56.saas.presenter.custom;

import com.ys56.saas.presenter.IBasePresenter;

/**
 * 企业图片详情Presenter
 */
public interface ICustomEnterprisePresenter extends IBasePresenter {
    boolean canEdit();

    void confirmClick();
}
