/*
 * Builds one view per product on a shipping detail page. Each view shows the product name and a
 * nested ListLinearLayout that lists the product's item lines through
 * DeliveryDetailProductAttributeAdapter.
 */
package com.ys56.saas.adapter.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.entity.DeliveryProductInfo;

import java.util.List;

/**
 * 发货详情页商品信息Adapter
 */

public class DeliveryDetailProductAdapter extends ListLinearLayout.ListLinearLayoutAdapter<DeliveryProductInfo> {

    public DeliveryDetailProductAdapter(Context context, List<DeliveryProductInfo> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call inflates a new row and creates a new nested adapter
        // for that product.
        View view = View.inflate(mContext,R.layout.item_deliverydetailproduct,null);
        TextView nameTV = (TextView) view.findViewById(R.id.tv_deliverydetailproduct_name);
        ListLinearLayout skuLLL = (ListLinearLayout) view.findViewById(R.id.lll_deliverydetailproduct_sku);

        DeliveryProductInfo item = mData.get(position);
        nameTV.setText(item.getName());
        skuLLL.setAdapter(new DeliveryDetailProductAttributeAdapter(mContext, item.getProItems()));
        return view;
    }

}
