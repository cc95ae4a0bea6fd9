/*
 * Shows one tab's refreshable, pageable list of delivery orders for a single status code, using
 * BaseListFragment's list and adapter. newInstance stores the status both in the arguments Bundle
 * and in mStatus, and getStatus prefers the Bundle value. The keyword and the visible-page check
 * are read from the host, which is cast to DeliveryManagementActivity, so the fragment must be
 * hosted by that activity. A row tap goes to the presenter's onDeliveryClick, and a row's confirm
 * action shows a warning dialog before the presenter's deliveryConfirm receives that order's id.
 */
package com.ys56.saas.ui.delivery;

import android.os.Bundle;
import android.view.View;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.DeliveryAdapter;
import com.ys56.saas.entity.DeliveryOrderInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.manager.DialogManager;
import com.ys56.saas.presenter.delivery.IDeliveryTabContentPresenter;
import com.ys56.saas.ui.BaseListFragment;
import com.ys56.saas.utils.SpecialUtil;

/**
 * 配送员的订单管理Tab界面
 */
public class DeliveryTabContentFragment extends
        BaseListFragment<IDeliveryTabContentPresenter, DeliveryOrderInfo> implements
        IDeliveryTabContentFragment {

    /**
     * Fallback status used when the fragment has no arguments Bundle.
     */
    private int mStatus;

    private static final String ARG_STATUS = "status";

    @Override
    protected BaseQuickAdapter<DeliveryOrderInfo> getAdapter() {
        // The confirm callback looks up mList.get(position) when the dialog is confirmed, not when
        // the row's button was tapped.
        return new DeliveryAdapter(mList) {
            @Override
            protected void deliveryConfirm(final int position) {
                if (SpecialUtil.isFastClick()) {
                    return;
                }
                DialogManager.showCommonWarningDialog(DeliveryTabContentFragment.this.mActivity, "确定发货吗？",
                        new DialogManager.OnConfirmListenter() {
                            @Override
                            public boolean onConfirm() {
                                DeliveryTabContentFragment.this.mPresenter.deliveryConfirm(
                                        DeliveryTabContentFragment.this.mList.get(position).getOrderId());
                                return true;
                            }
                        }, null);
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deliverytabcontent;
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
                if (SpecialUtil.isFastClick()) {
                    return;
                }
                mPresenter.onDeliveryClick(position, mList.get(position));
            }
        });
    }

    @Override
    public int getStatus() {
        final Bundle args = getArguments();
        // For example, after newInstance(2) the Bundle holds 2 and this returns 2. Without
        // arguments it returns mStatus.
        return args != null ? args.getInt(ARG_STATUS, mStatus) : mStatus;
    }

    @Override
    public String getKeyword() {
        // A null keyword from the host is turned into "", so callers always get a non-null string.
        final String keyword = ((DeliveryManagementActivity) mActivity).getKeyword();
        return keyword == null ? "" : keyword;
    }

    @Override
    public boolean isShowing() {
        return ((DeliveryManagementActivity) mActivity).isShowing(this);
    }

    /**
     * Writes both mStatus and the arguments Bundle so getStatus returns the same value through
     * either path.
     */
    public void setStatus(int status) {
        mStatus = status;
        if (getArguments() != null) {
            getArguments().putInt(ARG_STATUS, status);
        }
    }

    @Override
    public void toDeliveryDetailActivity(int position, DeliveryOrderInfo deliveryOrderInfo) {
        // The position parameter is not used; only the order object is passed to the detail
        // screen.
        ActivityManager.deliveryDetailStart(mActivity, deliveryOrderInfo);
    }

    public static DeliveryTabContentFragment newInstance(int status) {
        final DeliveryTabContentFragment fragment = new DeliveryTabContentFragment();
        final Bundle args = new Bundle();
        args.putInt(ARG_STATUS, status);
        fragment.setArguments(args);
        // setArguments runs first, so setStatus also writes the status into the new Bundle.
        fragment.setStatus(status);
        return fragment;
    }

}
