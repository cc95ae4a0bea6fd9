/*
 * List screen for the products chosen for a wholesale rule, with pull-to-refresh and load-more
 * both switched on. The presenter drives it: it toggles edit mode, which shows the per-row delete
 * and the add and clear controls, and it asks the activity to open the all-products picker for a
 * rule id. A search runs from the keyboard's search action or from the search icon, and the filter
 * link opens the detailed search form. Leaving through the title back button or the system back
 * key returns RESULT_OK with the current list, so the caller receives the selection either way.
 */
package com.ys56.saas.ui.booking;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.WholeSaleSelectProductAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.booking.IWholeSaleSelectProductPresenter;
import com.ys56.saas.ui.BaseListActivity;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.io.Serializable;

public class WholeSaleSelectProductActivity extends BaseListActivity<IWholeSaleSelectProductPresenter,ProductInfo>
        implements IWholeSaleSelectProductActivity{

    @BindView(R.id.btn_wholesaleselectproduct_add)
    protected Button mAddBTN;
    @BindView(R.id.tv_title_righttext)
    protected TextView mTitleRightTextTV;
    @BindView(R.id.et_wholesaleselectproduct_search)
    protected EditText mSearchET;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wholesaleselectproduct;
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
    protected BaseQuickAdapter<ProductInfo> getAdapter() {
        // Delete taps on a row go to the presenter with the item at that position, read from mList
        // at tap time so the item matches the list as it is now.
        return new WholeSaleSelectProductAdapter(mList) {
            @Override
            public void onDeleteClick(View v,int position) {
                mPresenter.deleteClick(mList.get(position));
            }
        };
    }

    @OnClick(R.id.btn_wholesaleselectproduct_add)
    public void onAddClick(){
        mPresenter.addClick();
    }

    @Override
    public void toWholeSaleAllProductListActivity(int ruleId){
        ActivityManager.wholeSaleAllProductStartForResult(this,ruleId);
    }

    @Override
    public void setEdit(boolean isEdit){
        // The cast holds only while mAdapter is the instance built by getAdapter above.
        WholeSaleSelectProductAdapter adapter = (WholeSaleSelectProductAdapter) mAdapter;
        adapter.setEdit(isEdit);
        // The clear text and the add button are visible only in edit mode; outside it they are
        // GONE and take no layout space.
        mTitleRightTextTV.setVisibility(isEdit? View.VISIBLE:View.GONE);
        mAddBTN.setVisibility(isEdit? View.VISIBLE:View.GONE);
    }

    @Override
    public void initViews(Bundle savedInstanceState){
        // super runs first so the base list setup is done before this screen adds its own editor
        // listener.
        super.initViews(savedInstanceState);

        mSearchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the Enter key from keyboards that send no action id. The method
                // returns true for every action, so the field consumes even actions that start no
                // search.
                if(actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_NULL) {
                    searchClick();
                }
                return true;
            }
        });
    }

    @OnClick(R.id.tv_wholesaleselectproduct_search_filter)
    public void searchFilter(){
        // isFastClick drops a rapid second tap so the search form is not opened twice.
        if (!SpecialUtil.isFastClick()) {
            ActivityManager.wholeSaleProductSearchStartForResult(this);
        }
    }

    @OnClick(R.id.iv_wholesaleselectproduct_search)
    public void searchClick(){
        if (!SpecialUtil.isFastClick()) {
            String keyword = mSearchET.getText().toString();
            mPresenter.searchClick(keyword);
        }
    }

    @Override
    public void onTitleRightTextClick(View v) {
        super.onTitleRightTextClick(v);
        // Clear reaches the presenter only when the list has at least one item and the tap is not
        // a rapid repeat.
        if (!SpecialUtil.isFastClick() && !JudgeUtil.isCollectionEmpty(mList)) {
            mPresenter.clearClick();
        }
    }

    @Override
    public void onTitleBackClick(View v) {
        // Title back goes straight to complete, so the caller always gets the list back.
        complete();
    }

    @Override
    public void onBackPressed() {
        // super is not called; complete finishes the screen itself after setting the result.
        complete();
    }

    private void complete(){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The whole current list goes in under the key productlist; an empty selection is sent as
        // an empty list.
        bundle.putSerializable("productlist", (Serializable) mList);
        intent.putExtras(bundle);
        setResult(GlobalConstant.RESULT_OK,intent);
        finish();
    }

}
