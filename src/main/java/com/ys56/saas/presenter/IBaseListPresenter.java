/*
 * Adds the two list gestures, pull-to-refresh and load-more, to the presenter contract.
 */
package com.ys56.saas.presenter;

public interface IBaseListPresenter extends IBasePresenter {
    /**
     * 下拉刷新事件
     */
    public void refresh();

    /**
     * 上拉加载更多事件
     */
    public void loading();
}
