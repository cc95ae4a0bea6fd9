/*
 * Read-only product list for the purchase detail screen. Each row shows the product name and a
 * nested ListLinearLayout of the product's SKUs whose selected count is above zero, rendered by a
 * PurchaseDetailProductAttributeAdapter. The nested adapter built for each row is stored in
 * mItemAdapter at the row's position. Rows have no listeners, so nothing in the data is changed
 * here.
 */
package com.ys56.saas.adapter.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.SkuDataInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @描述 采购详情采购商品ListViewAdapter
 */

public class PurchaseDetailProductAdapter extends ListLinearLayout.ListLinearLayoutAdapter<ProductInfo> {

    private Context mContext;
    private List<ProductInfo> mData;
    private boolean isEdit;
    private List<View> mDeleteView;
    //保存Item内部Sku
    private List<PurchaseDetailProductAttributeAdapter> mItemAdapter;

    public PurchaseDetailProductAdapter( Context context, List<ProductInfo> data) {
        super(context, data);
        this.mContext=context;
        this.mData=data;
        mDeleteView=new ArrayList<>();
        mItemAdapter=new ArrayList<>();
        isEdit=false;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public ProductInfo getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh view and holder are built on every call, and convertView is ignored.
        PurchaseProductViewHolder holder=new PurchaseProductViewHolder();
        View view=View.inflate(mContext, R.layout.item_purchasedetailproduct,null);
        holder.nameTV= (TextView) view.findViewById(R.id.tv_purchasedetailproduct_product_name);
        holder.skuRV= (ListLinearLayout) view.findViewById(R.id.rv_purchasedetailproduct_sku);
        ProductInfo item=mData.get(position);
        holder.nameTV.setText(item.getName());
        // SKUs with a selected count of zero or less are left out. The new list does not affect
        // the product's own map.
        List<SkuDataInfo> skuDataInfoList=new ArrayList<>();
        for(Map.Entry<String,SkuDataInfo> entry:item.getSkuData().entrySet()){
            if(entry.getValue().getSelectCount()>0)
                skuDataInfoList.add(entry.getValue());
        }
        // A new nested adapter is created per bind, with its own filtered list.
        holder.skuAdapter=new PurchaseDetailProductAttributeAdapter(mContext,skuDataInfoList);
        // Inserting at an index requires position to be no greater than the list's current size.
        // Building row 0 starts a new pass, so rows from the previous build are dropped.
        if (position == 0) {
            mItemAdapter.clear();
        }
        mItemAdapter.add(position,holder.skuAdapter);
        holder.skuRV.setAdapter(holder.skuAdapter);
        return view;
    }

    private class PurchaseProductViewHolder{
        TextView nameTV;
        ListLinearLayout skuRV;
        PurchaseDetailProductAttributeAdapter skuAdapter;
    }
}
