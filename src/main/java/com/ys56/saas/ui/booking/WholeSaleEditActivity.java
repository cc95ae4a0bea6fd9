/*
 * Edits one wholesale rule. initView fills the name, the state toggle and three radio groups from
 * a WholeSaleInfo, mirrors each group's checked button into the int fields mUnit, mWay and
 * mPrivilegeRule, and sets up the rank grid and the privilege-rule list. The privilege-rule list
 * is the rule object's own item list, so rows added or deleted here change that object directly.
 * Tapping the title's right text sends the current name, toggle state, the three ints and both
 * lists to the presenter's complete, and the IWholeSaleEditActivity callbacks below refresh ranks,
 * open product selection, or return the edited rule and close the screen.
 */
package com.ys56.saas.ui.booking;

import android.content.Intent;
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
import com.ys56.saas.entity.WholeSaleInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.booking.IWholeSaleEditPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.SpecialUtil;

import java.util.ArrayList;
import java.util.List;

public class WholeSaleEditActivity extends BaseActivity<IWholeSaleEditPresenter> implements IWholeSaleEditActivity {

    @BindView(R.id.et_wholesaleedit_name)
    protected EditText mNameET;
    @BindView(R.id.tb_wholesaleedit_state)
    protected ToggleButton mStateTB;
    @BindView(R.id.rg_wholesaleedit_unit)
    protected RadioGroup mUnitRG;
    @BindView(R.id.rg_wholesaleedit_way)
    protected RadioGroup mWayRG;
    @BindView(R.id.rg_wholesaleedit_privilegerule)
    protected RadioGroup mPrivilegeRuleRG;
    @BindView(R.id.lll_wholesaleedit_privilegerule)
    protected ListLinearLayout mPrivilegeRuleLLL;
    @BindView(R.id.rv_wholesaleedit_rank)
    protected RecyclerView mRankRV;

    private WholeSaleInfo mWholeSaleInfo;

    private List<RankInfo> mRankList;
    private WholeSaleAddRankAdapter mRankAdapter;

    private PrivilegeRuleAdapter mPrivilegeRuleAdapter;
    private List<PrivilegeRuleInfo> mPrivilegeRuleList;


    /**
     * Codes mirrored from the radio groups: mUnit is 0 or 1, mWay is 0 or 1, and mPrivilegeRule is
     * 0, 1 or 2; each one stays 0 until initView or a listener sets it.
     */
    private int mUnit;
    private int mWay;
    private int mPrivilegeRule;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wholesaleedit;
    }

    @Override
    public void onTitleRightTextClick(View v) {
        // Rapid repeated taps are dropped when SpecialUtil.isFastClick reports true, so the
        // presenter is not asked to complete twice.
        if (!SpecialUtil.isFastClick()) {
            super.onTitleRightTextClick(v);
            String nameStr = mNameET.getText().toString();
            boolean isStart = mStateTB.isChecked();

            mPresenter.complete(nameStr, isStart, mUnit, mWay, mPrivilegeRule, mPrivilegeRuleList, mRankList);
        }
    }

    //规则类型添加选项点击
    @OnClick(R.id.tv_wholesaleedit_privilegerule_add)
    public void onPrivilegeRuleAddClick() {
        // mPrivilegeRuleList exists only after initView has run, so a tap before that does
        // nothing.
        if (mPrivilegeRuleList != null && mPrivilegeRuleLLL != null) {
            // The new blank item goes into the rule's own item list, so it also becomes part of
            // mWholeSaleInfo.
            mPrivilegeRuleList.add(new PrivilegeRuleInfo());
            mPrivilegeRuleLLL.notifyDataSetChanged();
        }
    }


    @Override
    public void initView(WholeSaleInfo wholeSaleInfo) {
        this.mWholeSaleInfo = wholeSaleInfo;
        mNameET.setText(mWholeSaleInfo.getRuleName());
        mStateTB.setChecked(mWholeSaleInfo.isStatus());

        // Order matters here. initUnitView sets mUnit before initPrivilegeRuleView hands it to the
        // new adapter, and the unit listener uses mPrivilegeRuleAdapter, which exists only once
        // initPrivilegeRuleView has run.
        initUnitView();
        initWayView();
        initRankView();
        initPrivilegeRuleView();
    }

    private void initUnitView() {
        // A ruleUnit other than 0 or 1 checks no button and leaves mUnit at its previous value,
        // which is 0 on first use.
        switch (mWholeSaleInfo.getRuleUnit()) {
            case 0:
                mUnitRG.check(R.id.rb_wholesaleedit_unit_num);
                mUnit = 0;
                break;
            case 1:
                mUnitRG.check(R.id.rb_wholesaleedit_unit_price);
                mUnit = 1;
                break;
        }

        // The listener is attached only after check() above, so the initial selection does not
        // fire it.
        mUnitRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_wholesaleedit_unit_num:
                        mUnit = 0;
                        break;
                    case R.id.rb_wholesaleedit_unit_price:
                        mUnit = 1;
                        break;
                }
                // Changing the unit re-renders every privilege-rule row with the new unit; for
                // example, picking the price button sets mUnit to 1 and refreshes the list.
                mPrivilegeRuleAdapter.setUnit(mUnit);
                mPrivilegeRuleLLL.notifyDataSetChanged();
            }
        });
    }

    private void initWayView() {
        switch (mWholeSaleInfo.getRuleMode()) {
            case 0:
                mWayRG.check(R.id.rb_wholesaleedit_way_single);
                mWay = 0;
                break;
            case 1:
                mWayRG.check(R.id.rb_wholesaleedit_way_total);
                mWay = 1;
                break;
        }

        mWayRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_wholesaleedit_way_single:
                        mWay = 0;
                        break;
                    case R.id.rb_wholesaleedit_way_total:
                        mWay = 1;
                        break;
                }
            }
        });
    }

    private void initRankView() {
        // The list starts empty. notifyDataChangedRank fills this same instance, which the adapter
        // holds.
        mRankList = new ArrayList<>();
        mRankAdapter = new WholeSaleAddRankAdapter(mRankList);
        // Ranks are laid out three per row.
        mRankRV.setLayoutManager(new GridLayoutManager(this, 3));
        mRankRV.setAdapter(mRankAdapter);
    }

    private void initPrivilegeRuleView() {
        // Replacing a null item list with an empty one makes mPrivilegeRuleList and the rule share
        // one non-null list.
        if (mWholeSaleInfo.getRuleItem() == null) {
            mWholeSaleInfo.setRuleItem(new ArrayList<PrivilegeRuleInfo>());
        }

        mPrivilegeRuleList = mWholeSaleInfo.getRuleItem();
        mPrivilegeRuleAdapter = new PrivilegeRuleAdapter(this, mPrivilegeRuleList) {
            @Override
            public void delete(View view, int position) {
                // Deleting a row removes it from the shared list, so the rule object loses that
                // item too.
                WholeSaleEditActivity.this.mPrivilegeRuleList.remove(position);
                WholeSaleEditActivity.this.mPrivilegeRuleLLL.notifyDataSetChanged();
            }
        };
        // a rule without items keeps the default privilege rule
        int itemType = mPrivilegeRuleList.isEmpty() ? mPrivilegeRule : mPrivilegeRuleList.get(0).getItemType();
        mPrivilegeRuleAdapter.setPrivilegeRule(itemType);
        mPrivilegeRuleAdapter.setUnit(mUnit);
        mPrivilegeRuleLLL.setAdapter(mPrivilegeRuleAdapter);

        // An itemType outside 0 to 2 checks no button and leaves mPrivilegeRule unchanged. For
        // example, a first item of type 1 checks the reduce button and sets mPrivilegeRule to 1,
        // which matches what the adapter was given above.
        switch (itemType) {
            case 0:
                mPrivilegeRuleRG.check(R.id.rb_wholesaleedit_privilegerule_discount);
                mPrivilegeRule = 0;
                break;
            case 1:
                mPrivilegeRuleRG.check(R.id.rb_wholesaleedit_privilegerule_reduce);
                mPrivilegeRule = 1;
                break;
            case 2:
                mPrivilegeRuleRG.check(R.id.rb_wholesaleedit_privilegerule_fixedprice);
                mPrivilegeRule = 2;
                break;
        }

        mPrivilegeRuleRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_wholesaleedit_privilegerule_discount:
                        mPrivilegeRule = 0;
                        break;
                    case R.id.rb_wholesaleedit_privilegerule_reduce:
                        mPrivilegeRule = 1;
                        break;
                    case R.id.rb_wholesaleedit_privilegerule_fixedprice:
                        mPrivilegeRule = 2;
                        break;
                }

                // Switching the rule type applies to every row, because the adapter holds a single
                // type for the whole list.
                mPrivilegeRuleAdapter.setPrivilegeRule(mPrivilegeRule);
                mPrivilegeRuleLLL.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void notifyDataChangedRank(List<RankInfo> rankList) {
        // The list is cleared and refilled in place rather than replaced, because mRankAdapter
        // keeps a reference to mRankList.
        mRankList.clear();
        mRankList.addAll(rankList);
        mRankAdapter.notifyDataSetChanged();
    }

    @Override
    public void wholeSaleSelectProductActivity(String identifying, int ruleId, List<ProductInfo> productInfoList) {
        ActivityManager.wholesaleSelectProductStartForResult(this, identifying, ruleId, productInfoList);
    }

    @Override
    public void complete(WholeSaleInfo wholeSaleInfo) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller reads the edited rule under the key "wholesaleinfo".
        bundle.putSerializable("wholesaleinfo", wholeSaleInfo);
        intent.putExtras(bundle);
        setResult(GlobalConstant.RESULT_OK, intent);
        finish();
    }
}
