/*
 * Shows one tab of orders as a list of OrderInfo rows that can be refreshed and loaded page by
 * page. Each tab has a fixed status code that is set when it is created. The presenter reads the
 * query criteria through the getters, which take the current values from the parent
 * OrdersFragment. A null value becomes "all" for the source and "" for every other field. A tapped
 * row goes to the presenter, which calls back toOrderDetailActivity. Each getter casts
 * getParentFragment(), so the fragment must be a child of OrdersFragment.
 */
package com.ys56.saas.ui.orders;

import android.os.Bundle;
import android.view.View;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.OrderAdapter;
import com.ys56.saas.entity.OrderInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.orders.IOrderTabContentPresenter;
import com.ys56.saas.ui.BaseListFragment;
import com.ys56.saas.utils.SpecialUtil;

public class OrderTabContentFragment extends BaseListFragment<IOrderTabContentPresenter, OrderInfo> implements
        IOrderTabContentFragment {

    /**
     * Stays 0 unless newInstance or setStatus assigns it.
     */
    private int mStatus;

    public OrderTabContentFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ordertabcontent;
    }

    @Override
    protected BaseQuickAdapter<OrderInfo> getAdapter() {
        // The adapter wraps the base class's mList, the same list the click handler indexes by
        // position.
        return new OrderAdapter(mList);
    }

    @Override
    protected boolean isCanRefresh() {
        return true;
    }

    @Override
    protected boolean isCanLoading() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The isFastClick guard drops a second quick tap so that the presenter is not
                // asked twice for the same row.
                if (!SpecialUtil.isFastClick()) {
                    mPresenter.onOrderClick(position, mList.get(position));
                }
            }
        });
    }

    @Override
    public int getStatus() {
        return mStatus;
    }

    @Override
    public String getSource() {
        // A parent of another type throws ClassCastException here. No parent gives null and then a
        // NullPointerException on the call.
        String source = ((OrdersFragment) getParentFragment()).getSource();
        if (source == null) {
            // "all" matches the value OrdersFragment sets for source index 0, so a missing source
            // queries every source.
            source = "all";
        }
        return source;
    }

    @Override
    public String getCustomName() {
        String customName = ((OrdersFragment) getParentFragment()).getCustomName();
        if (customName == null) {
            customName = "";
        }
        return customName;
    }

    @Override
    public String getConsigneePhone() {
        String consigneePhone = ((OrdersFragment) getParentFragment()).getConsigneePhone();
        if (consigneePhone == null) {
            consigneePhone = "";
        }
        return consigneePhone;
    }

    @Override
    public String getConsigneeName() {
        String consigneeName = ((OrdersFragment) getParentFragment()).getConsigneeName();
        if (consigneeName == null) {
            consigneeName = "";
        }
        return consigneeName;
    }

    @Override
    public String getKeyword() {
        String keyword = ((OrdersFragment) getParentFragment()).getKeyword();
        if (keyword == null) {
            keyword = "";
        }
        return keyword;
    }

    @Override
    public String getStartDate() {
        String startDate = ((OrdersFragment) getParentFragment()).getStartDate();
        if (startDate == null) {
            startDate = "";
        }
        return startDate;
    }

    @Override
    public boolean isShowing() {
        // True only when this instance is the page currently selected in the parent's ViewPager.
        return ((OrdersFragment) getParentFragment()).isShowing(this);
    }

    @Override
    public String getEndDate() {
        String endDate = ((OrdersFragment) getParentFragment()).getEndDate();
        if (endDate == null) {
            endDate = "";
        }
        return endDate;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    @Override
    public void toOrderDetailActivity(int position, OrderInfo orderInfo) {
        // Opens the detail screen for orderInfo from the host activity. position is not passed on.
        ActivityManager.orderDetailStart(mActivity, orderInfo);
    }

    /**
     * The status is set before the fragment is attached, so getStatus already returns the tab's
     * code when the presenter first queries.
     */
    public static OrderTabContentFragment newInstance(int status) {
        OrderTabContentFragment orderTabContentFragment = new OrderTabContentFragment();
        orderTabContentFragment.setStatus(status);
        return orderTabContentFragment;
    }
}
