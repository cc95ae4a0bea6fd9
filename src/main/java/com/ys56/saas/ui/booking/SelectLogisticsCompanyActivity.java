/*
 * Lists logistics companies with refresh and paging switched off, and returns the tapped one to
 * the screen that started this one. initViews attaches an item click listener after the base class
 * setup, and complete stores the chosen LogisticsCompanyInfo under the key logisticscompanyinfo
 * with RESULT_OK before finishing.
 */
package com.ys56.saas.ui.booking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.SelectLogisticsCompanyAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.LogisticsCompanyInfo;
import com.ys56.saas.presenter.booking.ISelectLogisticsCompanyPresenter;
import com.ys56.saas.ui.BaseListActivity;

public class SelectLogisticsCompanyActivity extends BaseListActivity<ISelectLogisticsCompanyPresenter, LogisticsCompanyInfo> implements ISelectLogisticsCompanyActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectlogisticscompany;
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
    protected BaseQuickAdapter<LogisticsCompanyInfo> getAdapter() {
        return new SelectLogisticsCompanyAdapter(mList);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Runs first so the base setup has completed before mAdapter is used on the next line.
        super.initViews(savedInstanceState);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mList, the same list the adapter was built on, so the tapped
                // row maps to the matching company.
                complete(mList.get(position));
            }
        });
    }

    public void complete(LogisticsCompanyInfo info) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller must read this same key; putSerializable needs LogisticsCompanyInfo to be
        // Serializable.
        bundle.putSerializable("logisticscompanyinfo", info);
        intent.putExtras(bundle);
        setResult(GlobalConstant.RESULT_OK, intent);
        finish();
    }
}
