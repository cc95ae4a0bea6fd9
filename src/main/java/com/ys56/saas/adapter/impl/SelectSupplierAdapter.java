/*
 * Lists suppliers to choose from, showing each supplier's name, contact and telephone in the
 * item_selectsupplier row; the three values are written exactly as the getters return them.
 */
package com.ys56.saas.adapter.impl;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.SupplierInfo;

import java.util.List;

/**
 * 选择供应商列表的适配器
 */
public class SelectSupplierAdapter extends BaseQuickAdapter<SupplierInfo> {
    public SelectSupplierAdapter(List<SupplierInfo> data) {
        super(R.layout.item_selectsupplier, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierInfo item) {
        helper.setText(R.id.tv_item_selectsupplier_name, item.getName())
                .setText(R.id.tv_item_selectsupplier_contact, item.getContact())
                .setText(R.id.tv_item_selectsupplier_phone, item.getTelPhone());
    }
}
