/*
 * Lets the user pick one customer from a refreshable, pageable list and returns it to the calling
 * activity. A search starts either from the search text view or from a keyboard action on the
 * search field; both paths pass the raw field text to the presenter behind the same fast-click
 * guard. Tapping a row ends the screen through complete(), which packs the chosen CustomInfo into
 * the result intent. The title's create action instead hands off to
 * ActivityManager.addCustomStartForResult.
 */
package com.ys56.saas.ui.custom;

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
import com.ys56.saas.adapter.impl.SelectCustomAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.custom.ISelectCustomPresenter;
import com.ys56.saas.ui.BaseListActivity;
import com.ys56.saas.utils.SpecialUtil;

/**
 * 选择客户
 */

public class SelectCustomActivity extends BaseListActivity<ISelectCustomPresenter, CustomInfo>
    implements ISelectCustomActivity {

    /**
     * Bound in SelectCustomActivity_ViewBinding and read only when a search is triggered.
     */
    @BindView(R.id.et_selectcustom_search) protected EditText  mSearchET;

    /**
     * The keyword is the field text as typed, so an empty string is sent as well. The tap is
     * ignored whenever SpecialUtil.isFastClick() reports true.
     */
    @OnClick(R.id.tv_selectcustom_search) public void searchClick() {
        if (!SpecialUtil.isFastClick()) {
            String keyword = mSearchET.getText().toString();
            mPresenter.searchClick(keyword);
        }
    }

    @Override
    public void onTitleCreateClick(View view) {
        if (!SpecialUtil.isFastClick()) {
            super.onTitleCreateClick(view);
            ActivityManager.addCustomStartForResult(this);
        }
    }

    @Override
    protected BaseQuickAdapter<CustomInfo> getAdapter() {
        return new SelectCustomAdapter(mList);
    }

    /**
     * Pull-to-refresh and load-more are both enabled for this list.
     */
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
        // Called before mAdapter is used, since this class never assigns mAdapter itself.
        super.initViews(savedInstanceState);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked position is used directly as an index into mList; for example,
                // position 2 returns mList.get(2).
                complete(mList.get(position));
            }
        });
        mSearchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Unspecified and search actions lead to the same search as the button. Every path
                // returns true, so the action is always consumed here.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                    || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An action with no key event is consumed without searching, unless it is the
                    // keyboard's search action. Calls that carry a key event trigger a search.
                    if (event == null && actionId != EditorInfo.IME_ACTION_SEARCH) {
                        return true;
                    }
                    if (!SpecialUtil.isFastClick()) {
                        String keyword = mSearchET.getText().toString();
                        mPresenter.searchClick(keyword);
                    }
                    return true;
                }
                // Actions other than unspecified or search are also consumed, but run no search.
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectcustom;
    }

    /**
     * Hides the keyboard, returns customInfo as a Serializable extra under the key "custom" with
     * GlobalConstant.RESULT_OK, and then finishes. The caller must read that same key.
     */
    public void complete(CustomInfo customInfo) {
        SpecialUtil.hideSoftInput(this);
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        extras.putSerializable("custom", customInfo);
        intent.putExtras(extras);
        setResult(GlobalConstant.RESULT_OK, intent);
        finish();
    }
}
