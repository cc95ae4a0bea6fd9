/*
 * Lists shipping fee rules, one row per rule, showing its name, a starting price and weight, and
 * an additional price and weight. Prices are prefixed with the ￥ sign and formatted to 2 places by
 * SpecialUtil.getFloatStr; weights are written as given, followed by "g".
 */
package com.ys56.saas.adapter.impl;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.ShippingInfo;
import com.ys56.saas.utils.SpecialUtil;

import java.util.List;

/**
 * 运费设置的适配器
 */
public class ShippingSettingAdapter extends BaseQuickAdapter<ShippingInfo> {
    public ShippingSettingAdapter(List<ShippingInfo> data) {
        super(R.layout.item_shippingsetting, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShippingInfo item) {
        helper.setText(R.id.tv_shippingsetting_name, item.getName())
              .setText(R.id.tv_shippingsetting_startprice, "￥" + SpecialUtil.getFloatStr(item.getPrice(), 2))
              .setText(R.id.tv_shippingsetting_startweight, item.getWeight() + "g")
              .setText(R.id.tv_shippingsetting_addprice, "￥" + SpecialUtil.getFloatStr(item.getAddPrice(), 2))
              .setText(R.id.tv_shippingsetting_addweight, item.getAddWeight() + "g");
    }
}
