/*
 * Abstract fragment that runs a pull-to-refresh, page-by-page list for a presenter. initViews
 * builds the list once. Swipe gestures call the presenter's refresh and reaching the list end
 * calls its loading. The results come back through notifyDataChanged, which either appends a page
 * or replaces the whole list. It then switches between the list and an empty-state view.
 * Subclasses decide, through the three abstract hooks, which adapter is used and whether refresh
 * and paging are enabled.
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

/**
 * Function : 封装列表（下拉刷新、加载更多）
 */

public abstract class BaseListFragment<P extends IBaseListPresenter, L> extends BaseFragment<P>
        implements IBaseListFragment<L>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.fl_baselist)
    protected FrameLayout mRootView;
    @BindView(R.id.srl_baselist)
    protected SwipeRefreshLayout mListSRL;
    @BindView(R.id.rv_baselist)
    protected RecyclerView mListRV;
    @BindView(R.id.rl_baselist_nodata)
    protected RelativeLayout mBaseListNodataRL;

    protected BaseQuickAdapter<L> mAdapter;
    /**
     * Holds the rows shown after a refresh; load-more pages go to the adapter and are not added
     * here.
     */
    protected List<L> mList;

    /**
     * Optional empty-state view supplied by the caller; when set, the built-in no-data layout is
     * never shown.
     */
    private View mNodataView;
    private View mNotLoadingView;

    protected abstract BaseQuickAdapter<L> getAdapter();

    protected abstract boolean isCanRefresh();

    protected abstract boolean isCanLoading();

    /**
     * Only read by showNodataPrompt, so it should be set before the first data arrives to take
     * effect.
     */
    public void setNodataView(View nodataView) {
        this.mNodataView = nodataView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initListView();
    }

    private void initListView() {
        // Created before getAdapter() runs, so an implementation that reads mList there sees a
        // non-null list.
        mList = new ArrayList<L>();
        mAdapter = getAdapter();
        if (isCanRefresh()) {
            this.mListSRL.setOnRefreshListener(this);
            this.mListSRL.setDistanceToTriggerSync(-1);
        } else {
            this.mListSRL.setOnRefreshListener(null);
            // A trigger distance of Integer.MAX_VALUE can never be reached by a drag, so the
            // refresh gesture cannot fire.
            this.mListSRL.setDistanceToTriggerSync(Integer.MAX_VALUE);
        }
        if (isCanLoading()) {
            this.mAdapter.setOnLoadMoreListener(this);
            // Page size 15 matches the size check in notifyDataChanged that decides whether more
            // pages remain.
            this.mAdapter.openLoadMore(15, true);  //打开加载更多功能
        }
        this.mListRV.setLayoutManager(new LinearLayoutManager(mActivity));
        this.mListRV.setAdapter(mAdapter);
    }

    @Override
    public void notifyDataChanged(final List<L> list, final boolean isLoading) {
        // Posting to the RecyclerView runs the update on the UI thread after pending work,
        // whatever thread the caller is on.
        mListRV.post(new Runnable() {
            @Override
            public void run() {
                // A result counts as an appended page only when paging is enabled; otherwise, even
                // with isLoading true, it replaces the list as a refresh.
                if (isCanLoading() && isLoading) {
                    if (list == null) {
                        showToast("获取列表数据失败！");
                        // Ends the loading state; paging restarts on the next refresh.
                        mAdapter.notifyDataChangedAfterLoadMore(new ArrayList<L>(), false);
                    } else {
                        // a page shorter than 15 items means there is nothing more to load
                        if (list.size() >= 15) {
                            mAdapter.notifyDataChangedAfterLoadMore(list, true);
                        } else {
                            mAdapter.notifyDataChangedAfterLoadMore(list, false);
                            // Marks the end of the list; for example, a page of 9 rows stops
                            // paging and shows this footer.
                            mAdapter.addFooterView(getNotLoadingView());
                        }
                        showNodataPrompt();
                    }
                } else {
                    if (list != null) {
                        mList.clear();
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        // A refresh resets paging, so load-more is reopened and the end-of-list
                        // footer from an earlier short page is removed.
                        mAdapter.openLoadMore(15, true);
                        mAdapter.removeAllFooterView();
                    } else {
                        showToast("获取列表数据失败！");
                    }
                    // Stops the refresh spinner on failure as well as on success.
                    mListSRL.setRefreshing(false);
                    showNodataPrompt();
                }
            }
        });
    }

    /**
     * Inflated once and then reused; passing the parent with attachToRoot false gives it layout
     * params without adding it to the parent.
     */
    private View getNotLoadingView() {
        if (mNotLoadingView == null) {
            mNotLoadingView = mActivity.getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) mListRV.getParent(), false);
        }
        return mNotLoadingView;
    }

    /**
     * 显示列表的提示方式：
     *  1、有自己设置的提示布局：有list数据时显示列表，无list数据时只显示该提示布局；
     *  2、无自己设置的提示布局，有list数据：显示list数据，隐藏默认提示；
     *  3、无自己设置的提示布局，无list数据：显示默认提示；
     */
    private void showNodataPrompt() {
        if (mNodataView != null) {
            // With a custom empty view, an empty mList hides the whole list container and shows
            // only that view.
            this.mRootView.setVisibility(!JudgeUtil.isCollectionEmpty(mList) ? View.VISIBLE : View.GONE);
            this.mNodataView.setVisibility(!JudgeUtil.isCollectionEmpty(mList) ? View.GONE : View.VISIBLE);
        } else {
            this.mRootView.setVisibility(View.VISIBLE);
            this.mBaseListNodataRL.setVisibility(!JudgeUtil.isCollectionEmpty(mList) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loading();
    }

}
