/*
 * Lists addresses for picking and returns the tapped one to the caller. Tapping a row passes the
 * AddressInfo at that position in mList to complete, which stores it under "address" and finishes
 * with RESULT_OK. The title's create action goes to the presenter, which can call
 * addressAddActivity to open the add-address screen for a result. Refresh is enabled and paging is
 * not.
 */
package com.ys56.saas.ui.generation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.SelectAddressAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.AddressInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.generation.IGenerationSelectAddressPresenter;
import com.ys56.saas.ui.BaseListActivity;

public class GenerationSelectAddressActivity
        extends BaseListActivity<IGenerationSelectAddressPresenter, AddressInfo>
        implements IGenerationSelectAddressActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_generationselectaddress;
    }

    @Override
    public void onTitleCreateClick(View view) {
        super.onTitleCreateClick(view);

        mPresenter.createClick();
    }

    @Override
    protected BaseQuickAdapter<AddressInfo> getAdapter() {
        return new SelectAddressAdapter(mList);
    }

    @Override
    protected void onRecyclerViewItemClick(View view, int position) {
        super.onRecyclerViewItemClick(view, position);
        // The adapter's rows and mList share positions, so the position indexes mList directly.
        complete(mList.get(position));
    }

    @Override
    protected boolean isCanRefresh() {
        return true;
    }

    @Override
    protected boolean isCanLoading() {
        return false;
    }

    /**
     * Called by the presenter after createClick; customId is passed through unchanged to the add
     * screen.
     */
    @Override
    public void addressAddActivity(int customId) {
        ActivityManager.addressAddStartForResult(this, customId);
    }

    public void complete(AddressInfo addressInfo) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", addressInfo);

        intent.putExtras(bundle);
        setResult(GlobalConstant.RESULT_OK, intent);
        finish();
    }
}
