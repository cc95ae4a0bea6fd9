/*
 * Builds one text line per privilege rule for a linear list. Each line combines a unit type and a
 * rule type, both shared by the whole adapter, with the rule's own threshold and rate values. Both
 * setters should be called before the views are built; otherwise both fields stay 0, which reads
 * as a quantity threshold with a discount.
 */
package com.ys56.saas.adapter.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.entity.PrivilegeRuleInfo;

import java.util.List;

public class WholeSaleDetailPrivilegeRuleAdapter extends ListLinearLayout.ListLinearLayoutAdapter<PrivilegeRuleInfo> {
    private int mUnit;
    private int mPrivilegeRule;

    public WholeSaleDetailPrivilegeRuleAdapter(Context context, List<PrivilegeRuleInfo> data) {
        super(context, data);
    }

    public void setUnit(int unit) {
        mUnit = unit;
    }

    public void setPrivilegeRule(int privilegeRule) {
        mPrivilegeRule = privilegeRule;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call, and the recycled view passed in is not reused.
        View itemView = View.inflate(mContext, R.layout.item_wholesaledetail_privilegerule, null);
        TextView privilegeRuleTV = (TextView) itemView.findViewById(R.id.tv_privilegerule);

        StringBuilder privilegeRuleSB = new StringBuilder();

        // Unit values other than 0 or 1 add no prefix, so the line starts directly with the
        // threshold.
        switch (mUnit) {
            // by quantity
            case 0:
                privilegeRuleSB.append("数量");
                break;
            // by amount
            case 1:
                privilegeRuleSB.append("金额");
                break;
        }
        privilegeRuleSB.append("满").append(mData.get(position).getUnitValue()).append("时，");
        switch (mPrivilegeRule) {
            // discount rate
            case 0:
                privilegeRuleSB.append("折扣");
                break;
            // amount off the total
            case 1:
                privilegeRuleSB.append("金额减");
                break;
            // amount off per item
            case 2:
                privilegeRuleSB.append("每件减");
                break;
        }
        privilegeRuleSB.append(mData.get(position).getRateValue());
        // Example: unit 0, threshold 10, rule 0 and rate 90 give 数量满10时，折扣90%; only the discount
        // rule gets the percent sign.
        if (mPrivilegeRule == 0) {
            privilegeRuleSB.append("%");
        }

        privilegeRuleTV.setText(privilegeRuleSB.toString());

        return itemView;
    }
}
