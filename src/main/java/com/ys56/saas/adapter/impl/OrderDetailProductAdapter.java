/*
 * Builds one row per product in an order detail. A row is reused or newly inflated, then gets the
 * product name and a nested ListLinearLayout that lists the product's bought items through
 * OrderDetailProductAttributeAdapter.
 */
package com.ys56.saas.adapter.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.entity.ProductInfo;

import java.util.List;

/**
 * 订单详情商品列表式适配器
 */
public class OrderDetailProductAdapter extends ListLinearLayout.ListLinearLayoutAdapter<ProductInfo> {
    public OrderDetailProductAdapter(Context context, List<ProductInfo> data) {
        super(context, data);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderDetailProductViewHolder holder;
        // Holder pattern: a new row keeps its views in its tag and a recycled row reads them back,
        // so findViewById runs once per inflated row.
        if (convertView == null) {
            holder = new OrderDetailProductViewHolder();
            convertView = View.inflate(mContext, R.layout.item_orderdetailproduct, null);
            holder.nameTV = (TextView) convertView.findViewById(R.id.tv_orderdetailproduct_name);
            holder.skuLLL = (ListLinearLayout) convertView.findViewById(R.id.lll_orderdetailproduct_sku);
            convertView.setTag(holder);
        } else {
            holder = (OrderDetailProductViewHolder) convertView.getTag();
        }
        ProductInfo item = mData.get(position);
        holder.nameTV.setText(item.getName());
        // A fresh item adapter is built on every bind, because a recycled row may still be showing
        // another product's items.
        holder.skuAdapter = new OrderDetailProductAttributeAdapter(mContext, item.getBuyitem());
        holder.skuLLL.setAdapter(holder.skuAdapter);
        return convertView;
    }
    private class OrderDetailProductViewHolder {
        TextView nameTV;
        ListLinearLayout skuLLL;
        OrderDetailProductAttributeAdapter skuAdapter;
    }
}
