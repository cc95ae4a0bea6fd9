/*
 * Lists suppliers so the user can pick one, and returns the choice to the calling screen. A
 * search, started from the search button or the keyboard's search or enter action, reads mSearchET
 * and hands its text to the presenter's searchClick. The title's create button opens the
 * add-supplier screen. Tapping a row passes that supplier to complete, which hides the keyboard,
 * sets a RESULT_OK result carrying the supplier, and finishes the activity.
 */
package com.ys56.saas.ui.supplier;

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
import com.ys56.saas.adapter.impl.SelectSupplierAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.SupplierInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.supplier.ISelectSupplierPresenter;
import com.ys56.saas.ui.BaseListActivity;
import com.ys56.saas.utils.SpecialUtil;

/**
 * 选择供应商
 */

public class SelectSupplierActivity extends BaseListActivity<ISelectSupplierPresenter, SupplierInfo> implements ISelectSupplierActivity {
    @BindView(R.id.et_selectsupplier_search)
    protected EditText mSearchET;    //搜索

    /**
     * 查询
     */
    @OnClick(R.id.tv_selectsupplier_search)
    public void searchClick() {
        // The search runs only when SpecialUtil.isFastClick() returns false. The keyword is passed
        // on unchanged, even when it is empty.
        if (!SpecialUtil.isFastClick()) {
            String keyword = mSearchET.getText().toString();
            mPresenter.searchClick(keyword);
        }
    }

    @Override
    public void onTitleCreateClick(View v) {
        super.onTitleCreateClick(v);
        //添加供应商
        ActivityManager.addSupplierStartForResult(this, "back_type_finish");
    }

    //搜索
    @OnEditorAction(R.id.et_selectsupplier_search)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Two cases start a search: IME_ACTION_SEARCH, with or without a KeyEvent, and IME_NULL
        // only when an event is present. For example, IME_NULL with a null event, or
        // IME_ACTION_DONE, does nothing. True is returned in every case, so the editor action is
        // always reported as handled.
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
            //执行发送的动作代码
            if ((event != null || actionId == EditorInfo.IME_ACTION_SEARCH) && !SpecialUtil.isFastClick()) {
                String keyword = mSearchET.getText().toString();
                mPresenter.searchClick(keyword);
            }
        }
        return true;
    }

    @Override
    protected BaseQuickAdapter<SupplierInfo> getAdapter() {
        return new SelectSupplierAdapter(mList);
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
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mList, the same list that getAdapter gives to the adapter, so
                // the tapped row maps straight to its SupplierInfo.
                SupplierInfo supplierInfo = mList.get(position);
                complete(supplierInfo);
            }
        });
    }

    /**
     * 选择完成
     */
    public void complete(SupplierInfo supplierInfo) {
        //隐藏键盘
        SpecialUtil.hideSoftInput(this);
        //回传数据
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller reads the result under the key "supplierinfo". putSerializable requires
        // SupplierInfo to be Serializable.
        bundle.putSerializable("supplierinfo", supplierInfo);
        intent.putExtras(bundle);
        //设置返回码
        setResult(GlobalConstant.RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectsupplier;
    }
}
