/*
 * Lists customers to choose from, writing each customer's name into the text view of the
 * item_selectcustom row layout; no other field of the item is shown.
 */
package com.ys56.saas.adapter.impl;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.CustomInfo;

import java.util.List;

/**
 * 选择用户列表适配器
 */
public class SelectCustomAdapter extends BaseQuickAdapter<CustomInfo> {
    public SelectCustomAdapter(List<CustomInfo> data) {
        super(R.layout.item_selectcustom, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomInfo item) {
        helper.setText(R.id.tv_item_selectcustom_name, item.getCustomerName());
    }
}
