/*
 * Base activity for screens that show one RecyclerView list with optional pull-to-refresh and
 * paged load-more. Subclasses supply the adapter and say which gestures are enabled. Refresh and
 * load-more requests go to the presenter's refresh and loading methods, and results come back
 * through notifyDataChanged. That method treats a full page of 15 items as a sign that more may
 * follow and replaces the contents on refresh. It then switches between the list and an
 * empty-state view depending on whether mList is empty.
 */
package com.ys56.saas.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.saas.R;
import com.ys56.saas.presenter.IBaseListPresenter;
import com.ys56.saas.utils.JudgeUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListActivity<P extends IBaseListPresenter, L> extends BaseActivity<P> implements IBaseListActivity<L>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.fl_baselist)
    protected FrameLayout mRootView;//根布局
    @BindView(R.id.srl_baselist)
    protected SwipeRefreshLayout mListSRL;//下拉刷新布局
    @BindView(R.id.rv_baselist)
    protected RecyclerView mListRV;//数据列表
    @BindView(R.id.rl_baselist_nodata)
    protected RelativeLayout mBaseListNodataRL;// 无数据提示
    protected BaseQuickAdapter<L> mAdapter;
    protected List<L> mList;
    /**
     * Default linear layout, which setLayoutManager can replace.
     */
    private RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
    private View mNotLoadingView;
    private View mNodataView;

    /**
     * 设置无数据提示View
     */
    public void setNodataView(View nodataView) {
        this.mNodataView = nodataView;
    }

    /**
     * 设置 RecyclerView 的 LayoutManager
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // Null is ignored. The manager is applied only in initListView, so a call made after the
        // views are set up does not change the list.
        if (layoutManager != null) {
            this.mLayoutManager = layoutManager;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initListView();
    }

    private void initListView() {
        //listView
        mList = new ArrayList<>();
        mAdapter = getAdapter();
        //是否可以刷新
        if (isCanRefresh()) {
            mListSRL.setOnRefreshListener(this);
            mListSRL.setDistanceToTriggerSync(-1);//设置下拉刷新
        } else {
            mListSRL.setOnRefreshListener(null);
            // An unreachable trigger distance means a pull never starts a refresh.
            mListSRL.setDistanceToTriggerSync(Integer.MAX_VALUE);//不可刷新
        }
        //设置每一个条目的监听
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onRecyclerViewItemClick(view, position);
            }
        });
        mAdapter.setOnRecyclerViewItemLongClickListener(new BaseQuickAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position) {
                return onRecyclerViewItemLongClick(view, position);
            }
        });
        //设置是否加载更多
        if (isCanLoading()) {
            mAdapter.setOnLoadMoreListener(this);
            // 15 is the page size, and notifyDataChanged compares each result's size against the
            // same number.
            mAdapter.openLoadMore(15, true);
        }
        //设置RecyclerView
        mListRV.setLayoutManager(mLayoutManager);
        mListRV.setAdapter(mAdapter);
    }

    @Override
    public final void notifyDataChanged(final List<L> list, final boolean isLoading) {
        // Posting to the RecyclerView runs the update on the UI thread.
        mListRV.post(new Runnable() {
            @Override
            public void run() {
                // The load-more path runs only when paging is enabled and the caller marks this
                // result as a next page; every other result is handled as a full refresh.
                if (isCanLoading() && isLoading) {
                    if (list == null) {
                        showToast("获取列表数据失败！");
                        // A failed page ends paging by reporting an empty page with nothing more
                        // to load.
                        mAdapter.notifyDataChangedAfterLoadMore(new ArrayList<L>(), false);
                    } else {
                        // A page of 15 keeps paging open; a page of 12 closes it and adds the
                        // shared footer view.
                        if (list.size() >= 15) {
                            mAdapter.notifyDataChangedAfterLoadMore(list, true);
                        } else {
                            mAdapter.notifyDataChangedAfterLoadMore(list, false);
                            mAdapter.addFooterView(getNotLoadingView());
                        }
                        showNodataPrompt();
                    }
                } else {
                    if (list != null) {
                        // A refresh replaces the contents in place, reopens paging and removes any
                        // footer left by a short last page.
                        mList.clear();
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        mAdapter.openLoadMore(15, true);
                        mAdapter.removeAllFooterView();
                    } else {
                        showToast("获取列表数据失败！");
                    }
                    // The refresh spinner stops on success and on failure.
                    mListSRL.setRefreshing(false);
                    showNodataPrompt();
                }
            }
        });
    }

    /**
     * 获取通用的加载更多View
     */
    private View getNotLoadingView() {
        if (mNotLoadingView == null) {
            mNotLoadingView = getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) mListRV.getParent(), false);
        }
        return mNotLoadingView;
    }

    /**
     * 是否显示无数据提示
     */
    private void showNodataPrompt() {
        // With a custom empty view, the whole list container is hidden when mList is empty.
        // Without one, the container stays visible and the built-in empty layout inside it is
        // shown or hidden.
        if (mNodataView != null) {
            mRootView.setVisibility(JudgeUtil.isCollectionEmpty(mList) ? View.GONE : View.VISIBLE);
            mNodataView.setVisibility(JudgeUtil.isCollectionEmpty(mList) ? View.VISIBLE : View.GONE);
        } else {
            mRootView.setVisibility(View.VISIBLE);
            mBaseListNodataRL.setVisibility(JudgeUtil.isCollectionEmpty(mList) ? View.VISIBLE : View.GONE);
        }
        onNotifyDataChangedFinish(JudgeUtil.isCollectionEmpty(mList) ? false : true);
    }

    /**
     * 页面刷新完毕
     *
     * @param hasData 是否有数据
     */
    protected void onNotifyDataChangedFinish(boolean hasData) {
    }

    /**
     * 刷新列表数据
     */
    @Override
    public void onRefresh() {
        this.mPresenter.refresh();
    }

    /**
     * 加载更多数据
     */
    @Override
    public void onLoadMoreRequested() {
        this.mPresenter.loading();
    }

    /**
     * Item点击
     */
    protected void onRecyclerViewItemClick(View view, int position) {
    }

    /**
     * Item长点击
     */
    protected boolean onRecyclerViewItemLongClick(View view, int position) {
        return false;
    }

    /**
     * 获取Adapter对象
     */
    protected abstract BaseQuickAdapter<L> getAdapter();

    /**
     * 是否可以下拉刷新
     */
    protected abstract boolean isCanRefresh();

    /**
     * 是否可以加载更多
     */
    protected abstract boolean isCanLoading();

}
