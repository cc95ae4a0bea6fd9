/*
 * Renders the bought items of one product, one freshly inflated row per item showing its attribute
 * key, sale price and quantity. convertView is ignored, so no row is reused.
 */
package com.ys56.saas.adapter.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.entity.BuyItem;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.util.List;

/**
 * 订单详情商品属性式适配器
 */
public class OrderDetailProductAttributeAdapter extends ListLinearLayout.ListLinearLayoutAdapter<BuyItem> {
    public OrderDetailProductAttributeAdapter(Context context, List<BuyItem> data) {
        super(context, data);
    }
    @Override
    public int getCount() {
        return mData.size();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(mContext, R.layout.item_orderdetailproductattribute, null);
        TextView attributeTV = (TextView) view.findViewById(R.id.tv_orderdetailproductattribute_attribute);
        TextView priceTV = (TextView) view.findViewById(R.id.tv_orderdetailproductattribute_price);
        TextView countTV = (TextView) view.findViewById(R.id.tv_orderdetailproductattribute_count);
        BuyItem item = mData.get(position);
        // An empty attribute key shows as empty text. Otherwise each comma becomes a backslash, so
        // "Red,XL" shows as "Red\XL".
        attributeTV.setText(JudgeUtil.isStringEmpty(item.getShopCarColorKey()) ? "" : item.getShopCarColorKey().replace(",", "\\"));
        priceTV.setText(SpecialUtil.getFloatStr(Float.valueOf(item.getSaleprice()), 2));
        // The quantity is made a string first, because TextView.setText with an int would treat it
        // as a resource id.
        countTV.setText(item.getNumber() + "");
        return view;
    }
}
