/*
 * Lists products to add to a wholesale rule, reusing the base list activity with paging on and
 * pull-to-refresh off. Row taps toggle a selection kept inside WholeSaleAllProductAdapter. The
 * keyboard search key or the search icon sends the typed keyword to the presenter, and the filter
 * link opens a search screen for result. Add turns the selected ids back into ProductInfo objects
 * from the loaded list and hands them to the presenter, whose complete callback returns RESULT_OK.
 */
package com.ys56.saas.ui.booking;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.WholeSaleAllProductAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.booking.IWholeSaleAllProductPresenter;
import com.ys56.saas.ui.BaseListActivity;
import com.ys56.saas.utils.SpecialUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 全部商品
 */
public class WholeSaleAllProductActivity extends BaseListActivity<IWholeSaleAllProductPresenter, ProductInfo> implements IWholeSaleAllProductActivity {
    @BindView(R.id.et_wholesaleallproduct_search)
    protected EditText mSearchET;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wholesaleallproduct;
    }

    @Override
    protected BaseQuickAdapter<ProductInfo> getAdapter() {
        // The casts of mAdapter below rely on this returning a WholeSaleAllProductAdapter built
        // over mList.
        return new WholeSaleAllProductAdapter(mList);
    }

    @Override
    protected void onRecyclerViewItemClick(View view, int position) {
        super.onRecyclerViewItemClick(view, position);
        ((WholeSaleAllProductAdapter) mAdapter).onCheckChanged(view, position);
    }

    @Override
    protected boolean isCanRefresh() {
        return false;
    }

    @Override
    protected boolean isCanLoading() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        mSearchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 点击搜索键触发搜索事件
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchClick();
                }
                return true;
            }
        });
    }

    @OnClick(R.id.tv_wholesaleallproduct_search_filter)
    public void searchFilter() {
        if (!SpecialUtil.isFastClick()) {
            ActivityManager.wholeSaleProductSearchStartForResult(this);
        }
    }

    @OnClick(R.id.iv_wholesaleallproduct_search)
    public void searchClick() {
        if (!SpecialUtil.isFastClick()) {
            String keyword = mSearchET.getText().toString();
            mPresenter.searchClick(keyword);
        }
    }

    @OnClick(R.id.btn_wholesaleallproduct_add)
    public void onAddClick() {
        List<ProductInfo> selectProductList = new ArrayList<>();
        Set<Integer> isSelected = ((WholeSaleAllProductAdapter) mAdapter).getIsSelected();
        // For each selected id, scans mList for the first product with that id. Ids with no loaded
        // product are skipped. The result follows the set's iteration order, not the list order.
        // Cost is selected count times list size; for example, 3 selections over 200 rows means at
        // most 600 checks.
        for (int id : isSelected) {
            for (ProductInfo productInfo : mList) {
                if (productInfo.getId() == id) {
                    selectProductList.add(productInfo);
                    break;
                }
            }
        }
        // An empty list is still sent when nothing is selected.
        mPresenter.addClick(selectProductList);
    }

    @Override
    public void complete() {
        setResult(GlobalConstant.RESULT_OK);
        finish();
    }
}
