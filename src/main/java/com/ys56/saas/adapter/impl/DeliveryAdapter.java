/*
 * Renders delivery orders with buyer, a status icon and label, the amount to two decimals, the
 * order code and the creation date. A confirm button is shown only for orders waiting to ship, and
 * a tap passes the row's current position to the subclass's deliveryConfirm.
 */
package com.ys56.saas.adapter.impl;

import android.view.View;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.DeliveryOrderInfo;
import com.ys56.saas.utils.SpecialUtil;

import java.util.List;

/**
 * 发货列表Adapter
 */

public abstract class DeliveryAdapter extends BaseQuickAdapter<DeliveryOrderInfo> {

    protected DeliveryAdapter(List<DeliveryOrderInfo> data) {
        super(R.layout.item_delivery, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, DeliveryOrderInfo item) {
        int typeIcon = 0;
        String typeStr = "";
        View confirmView = helper.getView(R.id.btn_delivery_confirm);
        // Status 0 is waiting to ship and 2 is shipped. Any other value keeps the empty label and
        // icon id 0, and leaves the confirm button's visibility as the recycled view last had it.
        switch (item.getMainStatus()) {
            case 0:
                typeStr = "待发货";
                typeIcon = R.mipmap.ic_undelivered;
                confirmView.setVisibility(View.VISIBLE);
                break;
            case 2:
                typeStr = "已发货";
                typeIcon = R.mipmap.ic_delivered;
                confirmView.setVisibility(View.GONE);
                break;
        }
        // The listener is attached whatever the status, but a button set to GONE cannot receive
        // taps.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deliveryConfirm(helper.getLayoutPosition());
            }
        });
        helper.setText(R.id.tv_item_delivery_custname,item.getBuyerName())
                .setImageResource(R.id.iv_item_delivery_pic,typeIcon)
                .setText(R.id.tv_item_delivery_type,typeStr)
                .setText(R.id.tv_item_delivery_price,SpecialUtil.getDoubleStr(item.getAmount(),2))
                .setText(R.id.tv_item_delivery_code,item.getOrderCode())
                .setText(R.id.tv_item_delivery_time,item.getCreatedDate());
    }

    protected abstract void deliveryConfirm(int position);
}
