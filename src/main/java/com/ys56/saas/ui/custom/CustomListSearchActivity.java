/*
 * Collects search filters for the customer list: a typed keyword, plus a rank and an active
 * choice, each picked from a centered popup list. Taps on the rank and active rows go to the
 * presenter, and the presenter calls back showRankPopupWindow or showActivePopupWindow with the
 * choices. Each pick is reported to the presenter by position and echoed in the matching label.
 * complete combines the given rank id and active value with the current keyword into the activity
 * result and closes the screen.
 */
package com.ys56.saas.ui.custom;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.saas.R;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.presenter.custom.ICustomListSearchPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.SpecialUtil;
import com.ys56.saas.view.CenterListPopupWindow;

import java.util.List;

public class CustomListSearchActivity extends BaseActivity<ICustomListSearchPresenter> implements ICustomListSearchActivity{

    @BindView(R.id.et_customlistsearch_keyword)
    protected EditText mKeywordET;
    @BindView(R.id.tv_customlistsearch_rank)
    protected TextView mRankTV;
    @BindView(R.id.tv_customlistsearch_active)
    protected TextView mActiveTV;

    @Override
    protected int getLayoutId() {
        return R.layout.actiivty_customlistsearch;
    }

    @OnClick(R.id.ll_customlistsearch_rank)
    public void onRankClick(){
        if(!SpecialUtil.isFastClick()) {
            mPresenter.rankClick();
        }
    }

    @Override
    public void showRankPopupWindow(final List<String> rankList) {
        new CenterListPopupWindow(this)
                .setListData(rankList)
                .setOnItemClickListener(new CenterListPopupWindow.OnItemClickListener() {
                    @Override
                    public boolean onItemClick(int position) {
                        mPresenter.rankItemClick(position);
                        // Position 0 clears the label instead of showing its list text, so the
                        // first entry never appears in the label. The presenter still gets every
                        // position, including 0.
                        if(position == 0){
                            mRankTV.setText("");
                        }else{
                            mRankTV.setText(rankList.get(position));
                        }

                        return false;
                    }
                })
                .show();
    }

    @OnClick(R.id.ll_customlistsearch_active)
    public void onActiveClick(){
        if(!SpecialUtil.isFastClick()) {
            mPresenter.activeClick();
        }
    }

    @Override
    public void showActivePopupWindow(final List<String> activeList) {
        new CenterListPopupWindow(this)
                .setListData(activeList)
                .setOnItemClickListener(new CenterListPopupWindow.OnItemClickListener() {
                    @Override
                    public boolean onItemClick(int position) {
                        mPresenter.activeItemClick(position);
                        if(position == 0){
                            mActiveTV.setText("");
                        }else{
                            mActiveTV.setText(activeList.get(position));
                        }
                        return false;
                    }
                })
                .show();
    }

    @OnClick(R.id.btn_customlistsearch_confirm)
    public void onConfirmClick(){
        // Unlike the rank and active taps, confirm has no isFastClick check here; only the
        // listener's own debouncing applies.
        mPresenter.confirmClick();
    }

    @Override
    public void complete(int rankId, String active) {
        // The keyword is read when complete runs, so the result holds the field's text at that
        // moment.
        String keyword = mKeywordET.getText().toString();
        Intent i = new Intent();
        // The keys keyword, rankid and active must match the ones the calling screen reads from
        // the returned intent.
        i.putExtra("keyword", keyword);
        i.putExtra("rankid", rankId);
        i.putExtra("active", active);
        setResult(GlobalConstant.RESULT_OK, i);
        finish();
    }
}
