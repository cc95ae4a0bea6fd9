/*
 * Displays SkuDataInfo rows with ProductListAdapter inside BaseListActivity, with pull-to-refresh
 * and load-more both disabled; this class supplies only the layout, the adapter and those two
 * flags.
 */
package com.ys56.saas.ui.generation;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.ProductListAdapter;
import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.presenter.generation.IGenerationProductListPresenter;
import com.ys56.saas.ui.BaseListActivity;

public class GenerationProductListActivity
        extends BaseListActivity<IGenerationProductListPresenter, SkuDataInfo> implements
        IGenerationProductListActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_generationproductlist;
    }

    @Override
    protected BaseQuickAdapter<SkuDataInfo> getAdapter() {
        return new ProductListAdapter(mList);
    }

    /**
     * Both flags are false, so the list shows what it is given with no refresh gesture and no
     * paging.
     */
    @Override
    protected boolean isCanRefresh() {
        return false;
    }

    @Override
    protected boolean isCanLoading() {
        return false;
    }
}
