/*
 * Drives paged pull-to-refresh and load-more lists. refresh resets to page one and loading moves
 * to the next page; both call the subclass's updateList, whose result must come back through
 * notifyDataChanged. The two flags keep the gestures from overlapping and decide whether a result
 * replaces or extends the list.
 */
package com.ys56.saas.presenter;

import com.ys56.lib.common.YSApplication;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.ui.IBaseListView;
import com.ys56.saas.utils.ToastUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public abstract class BaseListPresenter<V extends IBaseListView<L>, L> extends BasePresenter<V> implements IBaseListPresenter {

    protected int mPage = 1;
    protected List<L> mList;
    private boolean isLoading = false;//判断是否为上拉加载动作
    private boolean isRefreshing = false;//判断是否为下拉刷新动作

    public BaseListPresenter(V view) {
        super(view);
    }

    /**
     * 下拉刷新事件
     */
    @Override
    public void refresh() {
        if(!isLoading){
            isRefreshing = true;
            mPage = 1;
            updateList();
        }
    }

    /**
     * 上拉加载更多事件
     */
    @Override
    public void loading() {
        if(!isRefreshing){
            isLoading = true;
            // The page advances before the request, so updateList reads the page to fetch from
            // mPage.
            mPage++;
            updateList();
        }
    }

    /**
     * 更新列表数据
     */
    protected abstract void updateList();

    /**
     * 刷新UI列表数据
     */
    protected void notifyDataChanged(List<L> list) {
        // Appending needs mList to already hold an earlier refresh result; the view receives only
        // the new batch, flagged true.
        if(isLoading){
            //加载动作
            mList.addAll(list);//设置List为原List加当前刷新的list
            mView.notifyDataChanged(list, true);//刷新当前列表（新加的部分）
            isLoading = false;//切换加载动作标志
        }else{
            //刷新动作
            mList = list;//设置List为当前刷新的list
            mView.notifyDataChanged(mList,false);
            isRefreshing = false;//关闭刷新动作标志
        }
    }

    /**
     * 通用错误事件
     */
    @Override
    @Subscribe(priority = 2, threadMode = ThreadMode.MainThread)
    public void onEvent(EventInfo.ErrorEvent errorListEvent) {
        mView.closeLoadingDialog();
        ToastUtil.showShort(YSApplication.sContext, errorListEvent.errorMsg);
        if(isLoading){
            // A failed load-more rolls the page back: a failed request for page 3 leaves mPage at
            // 2, so the next attempt asks for 3 again.
            mPage--;
        }
        isLoading = false;//关闭加载动作标志
        isRefreshing = false;//关闭刷新动作标志
    }
}
