/*
 * Lists depots to choose from, writing each depot's name into the item_selectdepot row layout;
 * nothing else from the item is shown.
 */
package com.ys56.saas.adapter.impl;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.DepotInfo;

import java.util.List;

/**
 * 选择仓库列表的适配器
 */
public class SelectDepotAdapter extends BaseQuickAdapter<DepotInfo> {
    public SelectDepotAdapter(List<DepotInfo> data) {
        super(R.layout.item_selectdepot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepotInfo item) {
        helper.setText(R.id.tv_item_selectdepot_name, item.getName());
    }
}
