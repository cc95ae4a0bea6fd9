/*
 * Collects a new wholesale rule: a name, an on/off toggle, a unit, a way, a rule type with an
 * editable list of rule rows, and a rank grid. Radio-group listeners keep mUnit, mWay and
 * mPrivilegeRule in step with the checked buttons. Unit and rule-type changes are also pushed into
 * the rule adapter so the rows redraw. The presenter fills the ranks through notifyDataChangedRank
 * and receives the whole form on save. It then calls back either to open product selection or to
 * complete, which returns RESULT_OK and closes.
 */
package com.ys56.saas.ui.booking;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.PrivilegeRuleAdapter;
import com.ys56.saas.adapter.impl.WholeSaleAddRankAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.PrivilegeRuleInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.RankInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.booking.IWholeSaleAddPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.SpecialUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增批发规则
 */
public class WholeSaleAddActivity extends BaseActivity<IWholeSaleAddPresenter> implements IWholeSaleAddActivity {
    @BindView(R.id.et_wholesaleadd_name)
    protected EditText mNameET;
    @BindView(R.id.tb_wholesaleadd_state)
    protected ToggleButton mStateTB;
    @BindView(R.id.rg_wholesaleadd_unit)
    protected RadioGroup mUnitRG;
    @BindView(R.id.rg_wholesaleadd_way)
    protected RadioGroup mWayRG;

    @BindView(R.id.rg_wholesaleadd_privilegerule)
    protected RadioGroup mPrivilegeRuleRG;
    @BindView(R.id.lll_wholesaleadd_privilegerule)
    protected ListLinearLayout mPrivilegeRuleLLL;

    @BindView(R.id.rv_wholesaleadd_rank)
    protected RecyclerView mRankRV;

    /**
     * Codes handed to the presenter. mUnit is 0 for the quantity button and 1 for price. mWay is 0
     * for single and 1 for total. mPrivilegeRule is 0 for discount, 1 for reduce and 2 for fixed
     * price. Each is set by hand to match the button checked by default.
     */
    private int mUnit, mWay, mPrivilegeRule;
    private List<PrivilegeRuleInfo> mPrivilegeRuleList;
    private PrivilegeRuleAdapter mPrivilegeRuleAdapter;
    private List<RankInfo> mRankList;
    private WholeSaleAddRankAdapter mRankAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wholesaleadd;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The unit listener uses mPrivilegeRuleAdapter, which initPrivilegeRuleView creates last.
        // This order is only sound because user taps happen after all four init methods have run.
        initUnitView();
        initWayView();
        initRankView();
        initPrivilegeRuleView();
    }

    /**
     * 初始化单位选择
     */
    private void initUnitView() {
        // The default is checked before the listener is attached, so no callback fires here. A
        // callback at this point would reach mPrivilegeRuleAdapter while it is still null.
        mUnitRG.check(R.id.rb_wholesaleadd_unit_num);
        mUnit = 0;
        mUnitRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An unexpected id leaves mUnit unchanged, but the adapter is still told the unit
                // and redrawn.
                switch (checkedId) {
                    case R.id.rb_wholesaleadd_unit_num:
                        mUnit = 0;
                        break;
                    case R.id.rb_wholesaleadd_unit_price:
                        mUnit = 1;
                        break;
                }
                mPrivilegeRuleAdapter.setUnit(mUnit);
                mPrivilegeRuleLLL.notifyDataSetChanged();
            }
        });
    }

    /**
     * 初始化方式选择
     */
    private void initWayView() {
        mWayRG.check(R.id.rb_wholesaleadd_way_single);
        mWay = 0;
        mWayRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_wholesaleadd_way_single:
                        mWay = 0;
                        break;
                    case R.id.rb_wholesaleadd_way_total:
                        mWay = 1;
                        break;
                }
            }
        });
    }

    /**
     * 初始化等级
     */
    private void initRankView() {
        // This list instance is shared with the adapter and passed on save, so it must be refilled
        // in place, never replaced.
        mRankList = new ArrayList<>();
        mRankAdapter = new WholeSaleAddRankAdapter(mRankList);
        // Ranks are laid out three per row.
        mRankRV.setLayoutManager(new GridLayoutManager(this, 3));
        mRankRV.setAdapter(mRankAdapter);
    }

    /**
     * 初始化优惠规则
     */
    private void initPrivilegeRuleView() {
        mPrivilegeRuleList = new ArrayList<>();
        // One blank row so the form opens with a single rule ready to fill.
        mPrivilegeRuleList.add(new PrivilegeRuleInfo());
        mPrivilegeRuleAdapter = new PrivilegeRuleAdapter(this, mPrivilegeRuleList) {
            @Override
            public void delete(View view, int position) {
                // Removes the row from the same list the adapter reads and onSaveClick sends, then
                // redraws. Deleting the last row leaves an empty list.
                mPrivilegeRuleList.remove(position);
                mPrivilegeRuleLLL.notifyDataSetChanged();
            }
        };
        mPrivilegeRuleLLL.setAdapter(mPrivilegeRuleAdapter);
        // Discount is checked before the listener is set, for the same reason as in initUnitView;
        // mPrivilegeRule is set to match.
        mPrivilegeRuleRG.check(R.id.rb_wholesaleadd_privilegerule_discount);
        mPrivilegeRule = 0;
        mPrivilegeRuleRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_wholesaleadd_privilegerule_discount:
                        mPrivilegeRule = 0;
                        break;
                    case R.id.rb_wholesaleadd_privilegerule_reduce:
                        mPrivilegeRule = 1;
                        break;
                    case R.id.rb_wholesaleadd_privilegerule_fixedprice:
                        mPrivilegeRule = 2;
                        break;
                }
                // Every row shows the single rule type chosen here, so a change re-renders all
                // rows.
                mPrivilegeRuleAdapter.setPrivilegeRule(mPrivilegeRule);
                mPrivilegeRuleLLL.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void notifyDataChangedRank(List<RankInfo> rankInfoList) {
        // Clear plus addAll keeps mRankList the same object the adapter and the save use;
        // rankInfoList must not be null.
        mRankList.clear();
        mRankList.addAll(rankInfoList);
        mRankAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_wholesaleadd_privilegerule_add)
    public void onPrivilegeRuleAddClick() {
        // Guards against a click arriving after unbind has nulled mPrivilegeRuleLLL, or before the
        // list exists.
        if (mPrivilegeRuleList != null && mPrivilegeRuleLLL != null) {
            mPrivilegeRuleList.add(new PrivilegeRuleInfo());
            mPrivilegeRuleLLL.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.btn_wholesaleadd_save)
    public void onSaveClick() {
        // A tap that SpecialUtil.isFastClick() flags as a rapid repeat is dropped, so one save is
        // sent.
        if (!SpecialUtil.isFastClick()) {
            String name = mNameET.getText().toString();
            boolean isStart = mStateTB.isChecked();
            // No checks happen here; the name may be empty, and the live lists are passed as they
            // stand for the presenter to judge.
            mPresenter.complete(name, isStart, mUnit, mWay, mPrivilegeRule, mPrivilegeRuleList, mRankList);
        }
    }

    @Override
    public void wholeSaleSelectProductActivity(String identifying, int ruleId, List<ProductInfo> productInfoList) {
        // Called back by the presenter; the chosen products come back to this activity as a
        // result.
        ActivityManager.wholesaleSelectProductStartForResult(this, identifying, ruleId, productInfoList);
    }

    @Override
    public void complete() {
        setResult(GlobalConstant.RESULT_OK);
        finish();
    }
}
