/*
 * Shows the list of customer ranks and returns the tapped one to the screen that opened it, as its
 * key and value in a result Intent. The title's create action opens a dialog whose entered text
 * goes to the presenter to add a new rank. The list has neither pull-to-refresh nor load-more, so
 * its content comes only from the base list class and the presenter filling mList.
 */
package com.ys56.saas.ui.custom;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.CustomRankAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.RankInfo;
import com.ys56.saas.manager.DialogManager;
import com.ys56.saas.presenter.custom.ICustomRankPresenter;
import com.ys56.saas.ui.BaseListActivity;
import com.ys56.saas.utils.SpecialUtil;

/**
 * 客户等级选择界面
 * <p/>
 *
 */
public class CustomRankActivity extends BaseListActivity<ICustomRankPresenter, RankInfo> implements ICustomRankActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customrank;
    }

    @Override
    public void onTitleCreateClick(View view) {
        super.onTitleCreateClick(view);
        // Fast repeat taps are ignored so only one add dialog opens.
        if (!SpecialUtil.isFastClick()) {
            View dialogView = View.inflate(this, R.layout.dialog_addcustomrank, null);
            final EditText rankET = (EditText) dialogView.findViewById(R.id.et_dialog_aaddcustomrank);
            DialogManager.showCommonSelectDialog(this, "新增客户等级", dialogView, new DialogManager.OnConfirmListenter() {
                @Override
                public boolean onConfirm() {
                    String rankStr = rankET.getText().toString();
                    // The raw text goes to the presenter unchecked, and its boolean result is
                    // returned as onConfirm's answer to the dialog.
                    return mPresenter.addCustomRank(rankStr);
                }
            }, null);
        }
    }


    @Override
    protected boolean isCanRefresh() {
        return false;
    }

    @Override
    protected boolean isCanLoading() {
        return false;
    }

    @Override
    protected BaseQuickAdapter<RankInfo> getAdapter() {
        // The adapter is built on mList itself, so the list it draws and the item lookup in
        // onRecyclerViewItemClick share one source.
        return new CustomRankAdapter(mList);
    }

    @Override
    protected void onRecyclerViewItemClick(View view, int position) {
        super.onRecyclerViewItemClick(view, position);
        // position indexes mList directly, so it must match the adapter's rows.
        complete(mList.get(position));
    }

    private void complete(RankInfo rankInfo){
        Intent i = new Intent();
        // The caller reads the rank id and name under these keys.
        i.putExtra("rankid", rankInfo.getKey());
        i.putExtra("rank", rankInfo.getValue());
        setResult(GlobalConstant.RESULT_OK, i);
        finish();
    }

}
