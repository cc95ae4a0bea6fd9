/*
 * Binds each saved shipping address to a row: recipient name, one phone number, region and street
 * joined with no separator, and a marker shown only for the default address.
 */
package com.ys56.saas.adapter.impl;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.AddressInfo;

import java.util.List;

/**
 * 收货信息Adapter
 */

public class CustomAddressAdapter extends BaseQuickAdapter<AddressInfo> {

    public CustomAddressAdapter(List<AddressInfo> data) {
        super(R.layout.item_customaddress, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressInfo item) {
        // The mobile number is preferred and the landline is used only when the mobile is null, so
        // an empty mobile string still wins.
        helper.setText(R.id.tv_customaddress_name,item.getShipName())
                .setText(R.id.tv_customaddress_phone,(null == item.getCelPhone()? item.getTelPhone():item.getCelPhone()))
                .setText(R.id.tv_customaddress_detail,item.getRegionAddress() + item.getAddress())
                .setVisible(R.id.tv_customaddress_default,item.isDefault());
    }

}
