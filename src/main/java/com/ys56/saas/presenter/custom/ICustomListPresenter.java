package com.ys56.saas.presenter.custom;

import com.ys56.saas.presenter.IBaseListPresenter;

/**
 * 客户管理界面Presenter
 */
public interface ICustomListPresenter extends IBaseListPresenter {
    /**
     * 搜索
     * @param searchCondition
     */
    void search(String searchCondition);
}
