package com.ys56.saas.presenter.custom;

import com.ys56.saas.presenter.IBaseListPresenter;

/**
 * 客户等级Presenter
 */
public interface ICustomRankPresenter extends IBaseListPresenter {

    /**
     * 添加客户等级
     * @param rankName
     */
    boolean addCustomRank(String rankName);
}
