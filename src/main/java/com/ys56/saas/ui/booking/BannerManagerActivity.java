/*
 * Lists advertisement slots using the base list screen, with both refresh and load-more turned
 * off, so mList holds only what the base class and presenter put into it. Tapping a row opens the
 * detail screen for the BannerDetailInfo at that position.
 */
package com.ys56.saas.ui.booking;

import android.view.View;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.BannerListAdapter;
import com.ys56.saas.entity.BannerDetailInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.booking.IBannerManagerPresenter;
import com.ys56.saas.ui.BaseListActivity;

/**
 * 广告列表
 */

public class BannerManagerActivity extends BaseListActivity<IBannerManagerPresenter, BannerDetailInfo> implements IBannerManagerActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bannerlist;
    }

    @Override
    protected void onRecyclerViewItemClick(View view, int position) {
        super.onRecyclerViewItemClick(view, position);
        // position indexes mList directly. This works because getAdapter builds the adapter on
        // that same list, in the same order.
        ActivityManager.bookingBannerDetailStart(this, mList.get(position));
    }

    @Override
    protected boolean isCanRefresh() {
        return false;
    }

    @Override
    protected boolean isCanLoading() {
        return false;
    }

    @Override
    protected BaseQuickAdapter<BannerDetailInfo> getAdapter() {
        return new BannerListAdapter(mList);
    }
}
