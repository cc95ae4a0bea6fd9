/*
 * Shows one shipping address per row: the recipient name, a phone number, the region joined
 * directly to the street address, and a default marker.
 */
package com.ys56.saas.adapter.impl;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.AddressInfo;

import java.util.List;

/**
 * 选择修改地址适配器
 */
public class SelectAddressAdapter extends BaseQuickAdapter<AddressInfo> {
    public SelectAddressAdapter(List<AddressInfo> data) {
        super(R.layout.item_selectaddress, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressInfo item) {
        // The cell phone number is shown, falling back to the telephone number only when the cell
        // value is null, so an empty cell value is still used; the default label's visibility
        // follows isDefault.
        helper.setText(R.id.tv_selectaddress_name, item.getShipName())
                .setText(R.id.tv_selectaddress_phone, item.getCelPhone() == null
                        ? item.getTelPhone() : item.getCelPhone())
                .setText(R.id.tv_selectaddress_detail, item.getRegionAddress() + item.getAddress())
                .setVisible(R.id.tv_selectaddress_default, item.isDefault());
    }
}
