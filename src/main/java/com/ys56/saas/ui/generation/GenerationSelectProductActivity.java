/*
 * Lists products for selection with search, refresh and paging, and leaves the selection logic to
 * the presenter. Row taps and searches first pass SpecialUtil.isFastClick, which drops rapid
 * repeats, and then reach the presenter. The presenter can open the detail screen for a result,
 * update the selected count through setBottomView, and return the chosen products through
 * complete. Confirm only notifies the presenter; complete is what sets RESULT_OK with the list
 * under "productlist".
 */
package com.ys56.saas.ui.generation;

import android.content.Intent;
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
import com.ys56.saas.adapter.impl.SelectProductAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.generation.IGenerationSelectProductPresenter;
import com.ys56.saas.ui.BaseListActivity;
import com.ys56.saas.utils.SpecialUtil;

import java.io.Serializable;
import java.util.List;

public class GenerationSelectProductActivity
        extends BaseListActivity<IGenerationSelectProductPresenter, ProductInfo> implements
        IGenerationSelectProductActivity {
    @BindView(R.id.et_selectproduct_search)
    protected EditText mSearchET;
    @BindView(R.id.tv_selectproduct_bottom_num)
    protected TextView mBottomNumTV;

    @Override
    protected int getLayoutId() {
        return R.layout.actiivty_generationselectproduct;
    }

    @Override
    protected BaseQuickAdapter<ProductInfo> getAdapter() {
        return new SelectProductAdapter(mList);
    }

    @Override
    protected boolean isCanRefresh() {
        return true;
    }

    @Override
    protected boolean isCanLoading() {
        return true;
    }

    @OnClick(R.id.tv_selectproduct_search)
    public void searchClick() {
        // Shares the fast-click guard with the keyboard search path below, so a button tap and an
        // Enter press close together trigger one search.
        if (!SpecialUtil.isFastClick()) {
            String keyword = mSearchET.getText().toString();
            mPresenter.searchClick(keyword);
        }
    }

    @Override
    public void setBottomView(int allCount, float allPrice) {
        mBottomNumTV.setText("" + allCount);
    }

    @OnClick(R.id.tv_selectproduct_confirm)
    public void confirmClick() {
        mPresenter.confirmClick();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        mBottomNumTV.setText("0");
        // Row taps send the ProductInfo at that position in mList to the presenter, which decides
        // whether to open the detail screen.
        mAdapter.setOnRecyclerViewItemClickListener(
                new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (!SpecialUtil.isFastClick()) {
                            mPresenter.onProductClick(mList.get(position));
                        }
                    }
                });

        mSearchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL comes with a key event from an Enter key, and IME_ACTION_SEARCH from
                // the soft keyboard's search key. Requiring a non-null event for IME_NULL ignores
                // calls that carry no key event.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (!SpecialUtil.isFastClick()) {
                            String keyword = mSearchET.getText().toString();
                            mPresenter.searchClick(keyword);
                        }
                    }
                }
                // True is returned for every action, so the editor performs none of its own
                // default handling.
                return true;
            }
        });
    }

    @Override
    public void setSearchView(String keyword) {
        mSearchET.setText(keyword);
    }

    /**
     * Opens the detail screen for a result with the product and its depot; the returned totals
     * reach the presenter, not this activity.
     */
    @Override
    public void toProductDetailStartForResult(ProductInfo product, DepotInfo depotInfo) {
        ActivityManager.generationProductDetailStartForResult(this, product, depotInfo);
    }

    @Override
    public void complete(List<ProductInfo> selectProductList) {
        SpecialUtil.hideSoftInput(this);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The cast throws if the presenter's list type does not implement Serializable.
        bundle.putSerializable("productlist", (Serializable)selectProductList);

        intent.putExtras(bundle);
        setResult(GlobalConstant.RESULT_OK, intent);
        finish();
    }
}
