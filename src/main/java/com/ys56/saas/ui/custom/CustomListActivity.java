/*
 * Shows a refreshable, pageable list of customer entries and sends each user action either to the
 * presenter or to another screen. The base list class holds the entries in mList and the presenter
 * in mPresenter. This class supplies the layout, turns on pull-to-refresh and load-more, and
 * builds the adapter. A keyword reaches the presenter's search from the search icon or from the
 * keyboard's search action. The filter text, the title's create button, a row tap and a row's
 * order button each start another screen through ActivityManager.
 */
package com.ys56.saas.ui.custom;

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
import com.ys56.saas.adapter.impl.CustomListAdapter;
import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.custom.ICustomListPresenter;
import com.ys56.saas.ui.BaseListActivity;
import com.ys56.saas.utils.SpecialUtil;

public class CustomListActivity extends BaseListActivity<ICustomListPresenter,CustomInfo> implements ICustomListActivity {

    @BindView(R.id.et_customlist_search)
    protected EditText mSearchET;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cutomlist;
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
    public void onTitleCreateClick(View v) {
        super.onTitleCreateClick(v);

        // Starts the screen behind addCustomStartForResult for a result and passes the marker
        // string back_type_finish to it.
        ActivityManager.addCustomStartForResult(this,"back_type_finish");
    }

    @OnClick(R.id.tv_customlist_search_filter)
    public void searchFilter(){
        // isFastClick screens out a second tap that comes soon after the first, so only a tap that
        // is not fast opens the filter screen.
        if(!SpecialUtil.isFastClick()) {
            ActivityManager.customListSearchStartForResult(CustomListActivity.this);
        }
    }

    @OnClick(R.id.iv_customlist_search)
    public void searchClick(){
        if(!SpecialUtil.isFastClick()) {
            // The text is read as typed, so an empty field gives the presenter an empty string,
            // not null.
            String keyword = mSearchET.getText().toString();
            mPresenter.search(keyword);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        mSearchET.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //当E文本编辑框的搜索键被敲时，应该也进行搜索
                if(actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null)) {
                    // A search starts for the search action with or without a key event, and for
                    // an unspecified action only when a key event comes with it. searchClick's own
                    // fast-click check still applies.
                    searchClick();
                }
                // Returning true marks every editor action as handled, including actions that did
                // not start a search.
                return true;
            }
        });
    }
    @Override
    protected BaseQuickAdapter<CustomInfo> getAdapter() {
        return new CustomListAdapter(mList){
            @Override
            protected void onGenerationOrderClick(int position) {
                // The row position picks the entry from mList, and that entry's user id goes to
                // the shopping cart screen.
                ActivityManager.generationShoppingcartStart(CustomListActivity.this, mList.get(position).getUserId());
            }
        };
    }

    @Override
    protected void onRecyclerViewItemClick(View view, int position) {
        super.onRecyclerViewItemClick(view, position);

        // Opens the detail screen with the tapped entry itself, after the base class has handled
        // the click.
        ActivityManager.customDetailStartForResult(this, mList.get(position));
    }
}
