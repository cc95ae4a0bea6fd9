/*
 * Binds each order row: the order's main status code chooses a status label and icon, and the
 * buyer name, total price, order code and time are written into the row's views.
 */
package com.ys56.saas.adapter.impl;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.OrderInfo;
import com.ys56.saas.utils.SpecialUtil;

import java.util.List;

/**
 * 搜索订单适配器
 */
public class OrderAdapter extends BaseQuickAdapter<OrderInfo> {

    /**
     * 搜索订单适配器构造函数
     * @param data
     */
    public OrderAdapter(List<OrderInfo> data) {
        super(R.layout.item_orderall, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfo item) {
        // These defaults hold for codes 0, 4 and 10 and for any code not listed: an empty label
        // and icon id 0. Example: status 6 falls through the 5–7 group and shows the
        // pending-shipment label with ic_undelivered.
        String typeStr = "";
        int typeIcon = 0;
        switch (item.getMainStatus()) {
            case 0 :
                break;
            case 1 :
            case 2 :
                typeStr = "待审核";
                typeIcon = R.mipmap.ic_checkpending;
                break;
            case 3 :
                typeStr = "已取消";
                typeIcon = R.mipmap.ic_cancel;
                break;
            case 4 :
                break;
            case 5 :
            case 6 :
            case 7 :
                typeStr = "待发货";
                typeIcon = R.mipmap.ic_undelivered;
                break;
            case 8 :
                typeStr = "已发货";
                typeIcon = R.mipmap.ic_delivered;
                break;
            case 9 :
                typeStr = "已完成";
                typeIcon = R.mipmap.ic_completed;
                break;
            case 10 :
                break;
        }
        // The price is formatted by SpecialUtil.getFloatStr with 2 as its second argument; the
        // other fields are shown as the order returns them.
        helper.setText(R.id.tv_item_orderall_custname, item.getBuyerName())
                .setImageResource(R.id.iv_item_orderall_pic, typeIcon)
                .setText(R.id.tv_item_orderall_type, typeStr)
                .setText(R.id.tv_item_orderall_price, SpecialUtil.getFloatStr(item.getAllprice(), 2))
                .setText(R.id.tv_item_orderall_code, item.getOrderCode())
                .setText(R.id.tv_item_orderall_time, item.getTime());
    }
}
