/*
 * Binds each customer to a row of name, sales, region, contact, user state, rank and membership
 * status. The trailing button becomes a place-order-for-customer action only for active customers,
 * and its taps pass the row's current position to the subclass's onGenerationOrderClick.
 */
package com.ys56.saas.adapter.impl;

import android.view.View;
import android.widget.TextView;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.utils.JudgeUtil;

import java.util.List;

/**
 * 客户列表页Adapter
 */

public abstract class CustomListAdapter extends BaseQuickAdapter<CustomInfo> {

    protected CustomListAdapter(List<CustomInfo> data) {
        super(R.layout.item_customlist, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CustomInfo item) {
        // When JudgeUtil judges the tel field empty, the user name is shown in the phone slot
        // instead.
        helper.setText(R.id.tv_item_customlist_custname,item.getCustomerName())
                .setText(R.id.tv_item_customlist_sales,item.getSales())
                .setText(R.id.tv_item_customlist_address,item.getRegion())
                .setText(R.id.tv_item_customlist_phone,JudgeUtil.isStringEmpty(item.getTel()) ?
                        item.getUserName() : item.getTel())
                .setText(R.id.tv_item_customlist_userstate,item.getUserStates())
                .setText(R.id.tv_item_customlist_rank,item.getRank())
                .setText(R.id.tv_item_customlist_openmember,item.getIsOpend()?"已开通":"未开通");
        TextView generationOrder = helper.getView(R.id.tv_item_customlist_generationorder);
        // Both branches set the enabled state, text and listener, so a recycled row never keeps
        // the previous customer's button state or click handler.
        if (item.getActivity()) {
            generationOrder.setEnabled(true);
            generationOrder.setText("代下单");
            generationOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onGenerationOrderClick(helper.getLayoutPosition());
                }
            });
        }else {
            generationOrder.setEnabled(false);
            generationOrder.setText("已停用");
            generationOrder.setOnClickListener(null);
        }

    }

    protected abstract void onGenerationOrderClick(int position);
}
