/*
 * Lists products to pick for a purchase, with search and a running count at the bottom, and hands
 * the chosen list back to the screen that started it. The base list class supplies mList, mAdapter
 * and mPresenter. This class turns UI events (search button, keyboard search, item tap, confirm)
 * into presenter calls. The presenter calls back through setSearchView, setBottomView,
 * toProductDetailStartForResult and complete, and complete ends the screen with RESULT_OK and the
 * list under the key "productlist".
 */
package com.ys56.saas.ui.purchasing;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.SelectProductAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.purchasing.IPurchaseSelectProductPresenter;
import com.ys56.saas.ui.BaseListActivity;
import com.ys56.saas.utils.SpecialUtil;

import java.io.Serializable;
import java.util.List;

public class PurchaseSelectProductActivity
        extends BaseListActivity<IPurchaseSelectProductPresenter, ProductInfo>
        implements IPurchaseSelectProductActivity
{
    @BindView(R.id.et_selectproduct_search)
    protected EditText  mSearchET;
    @BindView(R.id.tv_selectproduct_bottom_num)
    protected TextView  mBottomNumTV;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_purchaseselectproduct;
    }

    @Override
    protected BaseQuickAdapter<ProductInfo> getAdapter()
    {
        // The adapter is built over mList itself, so the item listener below can index mList with
        // the adapter position.
        return new SelectProductAdapter(mList);
    }

    @Override
    protected boolean isCanRefresh()
    {
        return true;
    }

    @Override
    protected boolean isCanLoading()
    {
        return true;
    }

    @OnClick(R.id.tv_selectproduct_search)
    public void searchClick()
    {
        // isFastClick makes this handler drop a tap that comes too soon after the previous one,
        // without searching.
        if (SpecialUtil.isFastClick())
        {
            return;
        }
        // The field's text is passed unchanged, including when it is empty.
        String keyword = mSearchET.getText().toString();
        mPresenter.searchClick(keyword);
    }

    @OnEditorAction(R.id.et_selectproduct_search)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // Only IME_NULL (the Enter key, or an editor without a declared action) and
        // IME_ACTION_SEARCH lead to a search; every path returns true, so the editor treats all
        // actions as handled.
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)
        {
            // A call without a KeyEvent returns before searching, unless it is the keyboard's
            // search action. Actions that carry an event reach the presenter.
            if (event == null && actionId != EditorInfo.IME_ACTION_SEARCH)
            {
                return true;
            }

            // A fast repeat still returns true, so the action is consumed even though no search
            // runs.
            if (SpecialUtil.isFastClick())
            {
                return true;
            }

            String keyword = mSearchET.getText().toString();
            mPresenter.searchClick(keyword);
        }
        return true;
    }

    @Override
    public void setBottomView(int allCount, float allPrice)
    {
        // Prefixing "" turns the int into a String so setText(CharSequence) is called; passing the
        // int alone would pick the resource-id overload and look up a string resource.
        mBottomNumTV.setText("" + allCount);
    }

    @OnClick(R.id.tv_selectproduct_confirm)
    public void confirmClick()
    {
        mPresenter.confirmClick();
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        super.initViews(savedInstanceState);
        // The count shows 0 until the presenter reports a selection through setBottomView.
        mBottomNumTV.setText("0");
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                if (SpecialUtil.isFastClick())
                {
                    return;
                }
                // The tapped product is taken from mList at the adapter position and handed to the
                // presenter.
                mPresenter.onProductClick(mList.get(position));
            }
        });
    }

    @Override
    public void setSearchView(String keyword)
    {
        mSearchET.setText(keyword);
    }

    @Override
    public void toProductDetailStartForResult(DepotInfo depotInfo, ProductInfo productInfo)
    {
        // The detail screen is started for a result, so it can send its outcome back to this
        // activity.
        ActivityManager.purchaseProductDetailStartForResult(this, depotInfo, productInfo);
    }


    @Override
    public void complete(List<ProductInfo> selectProductList)
    {
        // The keyboard is hidden before finishing, so it does not stay open over the returning
        // screen.
        SpecialUtil.hideSoftInput(this);
        Intent i = new Intent();
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException if the presenter's list implementation is not
        // Serializable.
        bundle.putSerializable("productlist",
                (Serializable)selectProductList);
        i.putExtras(bundle);
        setResult(GlobalConstant.RESULT_OK, i);
        finish();
    }

}
