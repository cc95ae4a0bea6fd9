/*
 * Lists wholesale rules and switches between a browse mode and an edit mode, held in isEdit. In
 * browse mode, tapping a row opens that rule's detail and the bottom button opens the add screen.
 * In edit mode, row taps toggle selection in the adapter's SparseBooleanArray and the bottom
 * button sends the selected rules to the presenter for deletion. Search text reaches the presenter
 * either from the search icon or from the keyboard's search action, and refresh and load-more are
 * both turned off.
 */
package com.ys56.saas.ui.booking;

import android.os.Bundle;
import android.util.SparseBooleanArray;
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
import com.ys56.saas.adapter.impl.WholeSaleManagerAdapter;
import com.ys56.saas.entity.WholeSaleInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.booking.IWholeSaleManagerPresenter;
import com.ys56.saas.ui.BaseListActivity;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.util.ArrayList;
import java.util.List;

public class WholeSaleManagerActivity extends BaseListActivity<IWholeSaleManagerPresenter, WholeSaleInfo> implements IWholeSaleManagerActivity {

    @BindView(R.id.tv_title_righttext)
    protected TextView mTitleRightTextTV;
    @BindView(R.id.et_wholesalemanager_search)
    protected EditText mSearchET;
    @BindView(R.id.btn_wholesalemanager_add)
    protected Button mAddBTN;

    private WholeSaleManagerAdapter mWholeSaleManagerAdapter;

    /**
     * Only changeEdit writes this flag, which keeps it in step with the adapter and the two
     * labels.
     */
    private boolean isEdit = false;

    @Override
    protected boolean isCanRefresh() {
        return false;
    }

    @Override
    protected boolean isCanLoading() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wholesalemanager;
    }

    @Override
    protected void onRecyclerViewItemClick(View view, int position) {
        super.onRecyclerViewItemClick(view, position);
        if (isEdit) {
            mWholeSaleManagerAdapter.onCheckViewClick(view, position);
        } else {
            // The position indexes mList directly, so the adapter must show mList in the same
            // order.
            ActivityManager.wholeSaleDetailStartForResult(this, mList.get(position).getRuleId());
        }
    }

    @Override
    public void onTitleRightTextClick(View v) {
        super.onTitleRightTextClick(v);

        if (isEdit) {
            // This walks positions 0 to size-1, and SparseBooleanArray.get returns false for
            // absent keys, so unselected rows are skipped. Clearing the flags means re-entering
            // edit mode starts with nothing checked.
            for (int i = 0; i < mList.size(); i++) {
                if (mWholeSaleManagerAdapter.getIsSelected().get(i)) {
                    mWholeSaleManagerAdapter.getIsSelected().put(i, false);
                }
            }
            changeEdit(false);
        } else {
            changeEdit(true);
        }
    }

    private void changeEdit(boolean edit) {
        // Returns early when the mode is unchanged, so the labels and the adapter are refreshed
        // only on a real switch.
        if (isEdit != edit) {
            isEdit = edit;
            mWholeSaleManagerAdapter.setEdit(isEdit);
            mTitleRightTextTV.setText(isEdit ? "取消" : "编辑");
            mAddBTN.setText(isEdit ? "删除批发规则" : "添加批发规则");
            mWholeSaleManagerAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.iv_wholesalemanager_search)
    public void searchClick() {
        if (!SpecialUtil.isFastClick()) {
            String text = mSearchET.getText().toString();
            mPresenter.searchClick(text);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mSearchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // IME_NULL covers the enter key. Returning true consumes every editor action,
                // including ones that do not trigger a search.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchClick();
                }
                return true;
            }
        });
    }

    @OnClick(R.id.btn_wholesalemanager_add)
    public void onBottomClick() {
        if (isEdit) {
            SparseBooleanArray isSelected = mWholeSaleManagerAdapter.getIsSelected();
            List<WholeSaleInfo> wholeSaleInfoList = new ArrayList<>();

            // The array is sparse, so keyAt gives the list position and valueAt gives its flag.
            // For example, keys 0 and 3 set true and key 2 set false collect items 0 and 3.
            for (int i = 0; i < isSelected.size(); i++) {
                if (isSelected.valueAt(i)) {
                    wholeSaleInfoList.add(mList.get(isSelected.keyAt(i)));
                }
            }

            if (JudgeUtil.isCollectionEmpty(wholeSaleInfoList)) {
                showToast("请选择批发规则！");
            } else {
                mPresenter.deleteWholeSale(wholeSaleInfoList);
                // Selection is cleared before leaving edit mode, so old positions do not carry
                // over to later taps.
                isSelected.clear();
                changeEdit(false);
            }
        } else {
            ActivityManager.wholesaleAddStartForResult(this);
        }
    }

    @Override
    protected BaseQuickAdapter<WholeSaleInfo> getAdapter() {
        mWholeSaleManagerAdapter = new WholeSaleManagerAdapter(mList) {
            @Override
            public void onSettingProductClick(View view, int position) {
                // Opens product selection in "edit" mode for that row's rule id, passing no
                // preselected product list.
                ActivityManager.wholesaleSelectProductStartForResult(WholeSaleManagerActivity.this, "edit", WholeSaleManagerActivity.this.mList.get(position).getRuleId(), null);
            }
        };
        return mWholeSaleManagerAdapter;
    }
}
