/*
 * Lists shipping methods without pull-to-refresh or paging, and registers mNodataRL with the base
 * class as the empty-list view. Tapping a row opens the edit screen for that ShippingInfo, while
 * the add button and the title's create action open it with null, which the edit screen shows as a
 * new method. Every opening is a start-for-result call, so the edit screen's RESULT_OK comes back
 * to this activity.
 */
package com.ys56.saas.ui.booking;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.ShippingSettingAdapter;
import com.ys56.saas.entity.ShippingInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.booking.IShippingSettingPresenter;
import com.ys56.saas.ui.BaseListActivity;
import com.ys56.saas.utils.SpecialUtil;

public class ShippingSettingActivity extends BaseListActivity<IShippingSettingPresenter, ShippingInfo>
                                     implements IShippingSettingActivity {
    @BindView(R.id.rl_shippingsetting_nodata)
    protected RelativeLayout mNodataRL;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shippingsetting;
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
    protected BaseQuickAdapter<ShippingInfo> getAdapter() {
        return new ShippingSettingAdapter(mList);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Runs first so the base setup has completed before mAdapter gets its listener.
        super.initViews(savedInstanceState);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Unlike the two add paths, a row tap has no isFastClick check before opening the
                // editor.
                ActivityManager.editShippingSettingStartForResult(ShippingSettingActivity.this, mList.get(position));
            }
        });
        setNodataView(mNodataRL);
    }

    @OnClick(R.id.btn_shippingsetting_add)
    public void addClick() {
        if (SpecialUtil.isFastClick()) {
            return;
        }
        // Passing null makes the edit screen start empty with its new-method title.
        ActivityManager.editShippingSettingStartForResult(this, null);
    }

    @Override
    public void onTitleCreateClick(View view) {
        if (SpecialUtil.isFastClick()) {
            return;
        }
        // The base handler runs first, then the same blank editor as the add button is opened.
        super.onTitleCreateClick(view);
        ActivityManager.editShippingSettingStartForResult(this, null);
    }
}
