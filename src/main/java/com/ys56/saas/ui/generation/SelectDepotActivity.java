/*
 * Shows depots as a list with pull-to-refresh and load-more both turned off. Tapping a row returns
 * that DepotInfo to the caller under the "depot" extra with RESULT_OK, then closes the screen.
 */
package com.ys56.saas.ui.generation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.SelectDepotAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.presenter.generation.ISelectDepotPresenter;
import com.ys56.saas.ui.BaseListActivity;

/**
 * Description:仓库列表界面
 */
public class SelectDepotActivity extends BaseListActivity<ISelectDepotPresenter, DepotInfo> implements ISelectDepotActivity {

    @Override
    protected BaseQuickAdapter<DepotInfo> getAdapter() {
        // The adapter is built on mList, so a tapped position indexes that same list in the click
        // listener.
        return new SelectDepotAdapter(mList);
    }

    @Override
    protected boolean isCanRefresh() {
        // Refresh and load-more both return false, so the list is shown as given.
        return false;
    }

    @Override
    protected boolean isCanLoading() {
        return false;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // The tapped position indexes mList directly, and that DepotInfo is passed to
                // complete.
                SelectDepotActivity.this.complete(mList.get(position));
            }
        });
    }

    public void complete(DepotInfo depotInfo) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller reads the depot back under the "depot" key; putSerializable requires
        // DepotInfo to be Serializable.
        bundle.putSerializable("depot", depotInfo);
        intent.putExtras(bundle);
        // The result code comes from GlobalConstant, the same one the submit-order screen returns.
        setResult(GlobalConstant.RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_generationselectdepot;
    }
}
