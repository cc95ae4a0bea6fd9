/*
 * Shows one wholesale rule read-only. The presenter hands the rule to initView, which stores it
 * and fills the name, status, unit, way, rule-type label and rule rows. It hands rank names to
 * initRank, which hides the rank block when there are none. The title's right text opens the edit
 * screen for the stored rule. The product-list button goes through the presenter, which calls back
 * to open product selection. Both the title back and the system back finish with RESULT_OK if the
 * presenter reports an edit, else RESULT_CANCEL.
 */
package com.ys56.saas.ui.booking;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.WholeSaleDetailPrivilegeRuleAdapter;
import com.ys56.saas.adapter.impl.WholeSaleDetailRankAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.PrivilegeRuleInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.WholeSaleInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.booking.IWholeSaleDetailPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.util.List;

public class WholeSaleDetailActivity extends BaseActivity<IWholeSaleDetailPresenter> implements IWholeSaleDetailActivity {
    @BindView(R.id.tv_wholesaledetail_name)
    protected TextView mNameTV;
    @BindView(R.id.tv_wholesaledetail_state)
    protected TextView mStateTV;
    @BindView(R.id.tv_wholesaledetail_unit)
    protected TextView mUnitTV;
    @BindView(R.id.tv_wholesaledetail_way)
    protected TextView mWayTV;

    @BindView(R.id.tv_wholesaledetail_privilegerule)
    protected TextView mPrivilegeRuleTV;
    @BindView(R.id.lll_wholesaledetail_privilegerule)
    protected ListLinearLayout mPrivilegeRuleLLL;

    @BindView(R.id.ll_wholesaledetail_rank)
    protected LinearLayout mRankLL;
    @BindView(R.id.rv_wholesaledetail_rank)
    protected RecyclerView mRankRV;

    /**
     * Null until initView receives a non-null rule. The edit action and the three set helpers
     * depend on it.
     */
    private WholeSaleInfo mWholeSaleInfo;

    @Override
    public void onTitleRightTextClick(View view) {
        super.onTitleRightTextClick(view);
        if (!SpecialUtil.isFastClick()) {
            // A tap before the rule has loaded shows a failure toast instead of opening the editor
            // with null.
            if (mWholeSaleInfo == null) {
                showToast("获取批发规则失败！");
            } else {
                ActivityManager.wholesaleEditStartForResult(this, mWholeSaleInfo);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wholesaledetail;
    }

    @Override
    public void onTitleBackClick(View view) {
        complete();
    }

    @Override
    public void onBackPressed() {
        complete();
    }

    private void complete() {
        // An empty Intent is attached whichever code is chosen.
        setResult(mPresenter.isEdit() ? GlobalConstant.RESULT_OK : GlobalConstant.RESULT_CANCEL, new Intent());
        finish();
    }

    @OnClick(R.id.btn_wholesaledetail_productlist)
    public void onProductListClick() {
        mPresenter.productListClick();
    }

    @Override
    public void initView(WholeSaleInfo wholeSaleInfo) {
        // A null rule leaves the screen and mWholeSaleInfo as they were.
        if (wholeSaleInfo != null) {
            this.mWholeSaleInfo = wholeSaleInfo;
            mNameTV.setText(wholeSaleInfo.getRuleName());
            mStateTV.setText(wholeSaleInfo.isStatus() ? "启用" : "关闭");

            setRuleUnit();
            setWay();
            setPrivilegeRule();
        }
    }

    private void setRuleUnit() {
        //设置规则
        switch (mWholeSaleInfo.getRuleUnit()) {
            case 0:
                mUnitTV.setText("数量");
                break;
            case 1:
                mUnitTV.setText("金额");
                break;
        }
    }

    private void setWay() {
        //设置方式
        switch (mWholeSaleInfo.getRuleMode()) {
            case 0:
                mWayTV.setText("单个商品");
                break;
            case 1:
                mWayTV.setText("商品总计");
                break;
        }
    }

    private void setPrivilegeRule() {
        //设置本店优惠
        List<PrivilegeRuleInfo> privilegeRuleList = mWholeSaleInfo.getRuleItem();
        // The label and the adapter's rule type come from the first row only, so every row is
        // shown with that row's type. For example, a first row of itemType 1 gives the reduce
        // label, and the adapter is told rule 1. An empty list leaves both blank.
        if (!JudgeUtil.isCollectionEmpty(privilegeRuleList)) {
            switch (privilegeRuleList.get(0).getItemType()) {
                case 0:
                    mPrivilegeRuleTV.setText("打折");
                    break;
                case 1:
                    mPrivilegeRuleTV.setText("减价");
                    break;
                case 2:
                    mPrivilegeRuleTV.setText("固定价");
                    break;
                // An unknown type leaves the label unchanged, but the rows are still bound.
                default:
                    break;
            }
            WholeSaleDetailPrivilegeRuleAdapter privilegeRuleAdapter = new WholeSaleDetailPrivilegeRuleAdapter(this, privilegeRuleList);
            privilegeRuleAdapter.setUnit(mWholeSaleInfo.getRuleUnit());
            privilegeRuleAdapter.setPrivilegeRule(privilegeRuleList.get(0).getItemType());
            mPrivilegeRuleLLL.setAdapter(privilegeRuleAdapter);
        }
    }

    @Override
    public void initRank(List<String> rankList) {
        // 初始化等级
        if (JudgeUtil.isCollectionEmpty(rankList)) {
            mRankLL.setVisibility(View.GONE);
        } else {
            mRankLL.setVisibility(View.VISIBLE);
            WholeSaleDetailRankAdapter wholeSaleDetailRankAdapter = new WholeSaleDetailRankAdapter(rankList);
            // Three per row, matching the grid on the add screen.
            mRankRV.setLayoutManager(new GridLayoutManager(this, 3));
            mRankRV.setAdapter(wholeSaleDetailRankAdapter);
        }
    }

    @Override
    public void wholeSaleSelectProductActivity(String identifying, int ruleId, List<ProductInfo> productInfoList) {
        ActivityManager.wholesaleSelectProductStartForResult(this, identifying, ruleId, productInfoList);
    }

}
