package com.ys56.saas.presenter.custom;

import com.ys56.saas.presenter.IBaseListPresenter;

/**
 * 客户标签Presenter
 */
public interface ICustomLabelPresenter extends IBaseListPresenter {

    /**
     * 添加客户标签
     * @param labelName
     */
    boolean addCustomLabel(String labelName);
}
