/*
 * Builds editable rows for discount rules. Each row has a threshold field and a value field, and
 * their labels depend on two adapter-wide modes set through setUnit and setPrivilegeRule. Typing
 * in either field writes back into the matching PrivilegeRuleInfo in the list. The delete icon
 * hands the row's position to the subclass's delete. Every getView inflates a fresh row, so a mode
 * change shows only in rows built after it.
 */
package com.ys56.saas.adapter.impl;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.entity.PrivilegeRuleInfo;

import java.util.List;

/**
 * @desc 优惠规则适配器
 */
public abstract class PrivilegeRuleAdapter extends ListLinearLayout.ListLinearLayoutAdapter<PrivilegeRuleInfo> {
    /**
     * Chooses the value label. 0 is a discount with the percent sign shown, 1 is an amount off the
     * total, and 2 is an amount off each item. Any other value keeps the layout's default text.
     */
    private int mPrivilegeRule;
    /**
     * Chooses the threshold label: 0 is a quantity and 1 is an amount. Any other value keeps the
     * layout's default text.
     */
    private int mUnit;

    public PrivilegeRuleAdapter(Context context, List<PrivilegeRuleInfo> list) {
        super(context, list);
        mPrivilegeRule = 0;
        mUnit = 0;
    }

    public void setPrivilegeRule(int privilegeRule) {
        this.mPrivilegeRule = privilegeRule;
    }

    public void setUnit(int unit) {
        this.mUnit = unit;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        View itemView = View.inflate(mContext, R.layout.item_privilegerule, null);
        TextView unitPromptTV = (TextView) itemView.findViewById(R.id.tv_privilegerule_unit_prompt);
        EditText unitET = (EditText) itemView.findViewById(R.id.et_privilegerule_unit);
        TextView valuePromptTV = (TextView) itemView.findViewById(R.id.tv_privilegerule_value_prompt);
        EditText valueET = (EditText) itemView.findViewById(R.id.et_privilegerule_value);
        TextView valuePercentTV = (TextView) itemView.findViewById(R.id.tv_privilegerule_value_percent);
        ImageView deleteIV = (ImageView) itemView.findViewById(R.id.iv_privilegerule_delete);

        switch (mUnit) {
            case 0:
                unitPromptTV.setText("数量满");
                break;
            case 1:
                unitPromptTV.setText("金额满");
                break;
        }
        // Only positive values are prefilled, so a rule at -1 or 0 shows an empty field. The text
        // is set before the watcher is attached, so prefilling does not write back into the data.
        if (mData.get(position).getUnitValue() > 0) {
            unitET.setText(mData.get(position).getUnitValue() + "");
        }
        unitET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sec, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence sec, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable ed) {
                String text = ed.toString();
                // Clearing the field stores -1. Text that does not parse as an int is only logged
                // and keeps the last stored value. Example: typing "1.5" stores 1 at "1", then the
                // next two keystrokes fail to parse and 1 stays.
                if (text.equals("")) {
                    mData.get(position).setUnitValue(-1);
                } else {
                    try {
                        int unitValue = Integer.parseInt(text);
                        mData.get(position).setUnitValue(unitValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        switch (mPrivilegeRule) {
            case 0:
                valuePromptTV.setText("折扣");
                valuePercentTV.setVisibility(View.VISIBLE);
                break;
            case 1:
                valuePromptTV.setText("总额减");
                valuePercentTV.setVisibility(View.GONE);
                break;
            case 2:
                valuePromptTV.setText("每件减");
                valuePercentTV.setVisibility(View.GONE);
                break;
        }
        if (mData.get(position).getRateValue() > 0) {
            valueET.setText(mData.get(position).getRateValue() + "");
        }
        valueET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sec, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence sec, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable ed) {
                String text = ed.toString();
                if (text.equals("")) {
                    // Same write-back as the threshold field, but into the rate value, so the rule
                    // value is always kept as a whole number.
                    mData.get(position).setRateValue(-1);
                } else {
                    try {
                        int unitValue = Integer.parseInt(text);
                        mData.get(position).setRateValue(unitValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position this row was built for; what deleting means is left to the
                // subclass.
                delete(v, position);
            }
        });

        return itemView;
    }

    public abstract void delete(View v, int position);
}
