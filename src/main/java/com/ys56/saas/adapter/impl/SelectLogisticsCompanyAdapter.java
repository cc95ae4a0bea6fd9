/*
 * Lists logistics companies to choose from, writing the name returned by getComName into the
 * item_selectlogisticscompany row layout; no other field of the item is bound.
 */
package com.ys56.saas.adapter.impl;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.LogisticsCompanyInfo;

import java.util.List;

/**
 * 选择物流公司列表的适配器
 */
public class SelectLogisticsCompanyAdapter extends BaseQuickAdapter<LogisticsCompanyInfo> {
    public SelectLogisticsCompanyAdapter(List<LogisticsCompanyInfo> data) {
        super(R.layout.item_selectlogisticscompany, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsCompanyInfo item) {
        helper.setText(R.id.tv_item_selectlogisticscompany_name, item.getComName());
    }
}
