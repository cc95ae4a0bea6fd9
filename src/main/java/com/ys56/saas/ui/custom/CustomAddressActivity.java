/*
 * Shows a customer's shipping addresses in a list that cannot be pulled to refresh or paged. The
 * title bar's create action goes to the presenter, which calls back toAddAddressActivity with the
 * customer id to open the add-address screen for a result.
 */
package com.ys56.saas.ui.custom;

import android.view.View;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.CustomAddressAdapter;
import com.ys56.saas.entity.AddressInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.custom.ICustomAddressPresenter;
import com.ys56.saas.ui.BaseListActivity;

/**
 * 客户地址
 */
public class CustomAddressActivity extends BaseListActivity<ICustomAddressPresenter, AddressInfo> implements ICustomAddressActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_customaddress;
    }

    @Override
    public void onTitleCreateClick(View view) {
        super.onTitleCreateClick(view);
        // The base behaviour runs first. The presenter then decides what adding means and supplies
        // the customer id.
        mPresenter.addAddressClick();
    }

    @Override
    public void toAddAddressActivity(int customId) {
        // The screen is started for a result so the caller gets an answer when the add-address
        // screen closes.
        ActivityManager.addressAddStartForResult(this, customId);
    }

    @Override
    protected BaseQuickAdapter<AddressInfo> getAdapter() {
        return new CustomAddressAdapter(mList);
    }

    @Override
    protected boolean isCanRefresh() {
        // With both flags false, the list has no refresh or load-more.
        return false;
    }

    @Override
    protected boolean isCanLoading() {
        return false;
    }
}
