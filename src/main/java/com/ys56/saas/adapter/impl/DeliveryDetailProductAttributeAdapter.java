/*
 * Fills the nested lines under a shipped product, one per item, with its attribute text, its
 * adjusted price to two decimals and its quantity. It is package-private and is created by
 * DeliveryDetailProductAdapter.
 */
package com.ys56.saas.adapter.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.entity.DeliveryProductInfo;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.util.List;

/**
 * 发货详情页商品属性Adapter
 */

class DeliveryDetailProductAttributeAdapter extends
        ListLinearLayout.ListLinearLayoutAdapter<DeliveryProductInfo.ProItemsEntity>{

    DeliveryDetailProductAttributeAdapter(Context context, List<DeliveryProductInfo.ProItemsEntity> data) {
        super(context, data);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the view passed in is not reused.
        View v = View.inflate(mContext, R.layout.item_deliverydetailproductattribute, null);
        TextView attributeTV = (TextView) v.findViewById(R.id.tv_deliverydetailproductattribute_attribute);
        TextView priceTV = (TextView) v.findViewById(R.id.tv_deliverydetailproductattribute_price);
        TextView countTV = (TextView) v.findViewById(R.id.tv_deliverydetailproductattribute_count);
        DeliveryProductInfo.ProItemsEntity item = mData.get(position);

        // Commas in the attribute become backslashes, so "red,L" shows as "red\L"; an attribute
        // that JudgeUtil judges empty shows as blank.
        attributeTV.setText(JudgeUtil.isStringEmpty(item.getAttribute()) ? "" : item.getAttribute().replace(",", "\\"));
        priceTV.setText(SpecialUtil.getDoubleStr(item.getAdjustedPrice(), 2));
        countTV.setText(String.valueOf(item.getQuantity()));
        return v;
    }
}
