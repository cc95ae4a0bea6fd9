/*
 * Shows one product's SKUs read-only. Each row shows the attribute names joined with "/", the
 * price passed through SpecialUtil.getFloatStr with 2, and the selected count. Rows reuse
 * convertView through a holder kept in the view tag. No listeners are set.
 */
package com.ys56.saas.adapter.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.util.List;

/**
 * @描述 采购详情采购商品SKUListAdapter
 */

class PurchaseDetailProductAttributeAdapter extends ListLinearLayout.ListLinearLayoutAdapter<SkuDataInfo> {
    private Context mContext;
    private List<SkuDataInfo> mData;

    PurchaseDetailProductAttributeAdapter(Context context,List<SkuDataInfo> skuDataInfoList) {
        super(context,skuDataInfoList);
        this.mContext=context;
        this.mData=skuDataInfoList;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public SkuDataInfo getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // When convertView is null, a new row is inflated and its views are looked up once.
        // Otherwise the holder saved in the tag is reused.
        PurchaseDetailProductAttributeViewHolder holder;
        if(convertView==null){
            holder=new PurchaseDetailProductAttributeViewHolder();
            convertView=View.inflate(mContext, R.layout.item_purchasedetailproductattribute,null);
            holder.infoLL= (LinearLayout) convertView.findViewById(R.id.ll_purchasedetailproductattribute_info);
            holder.attributeTV= (TextView) convertView.findViewById(R.id.tv_purchasedetailproductattribute_attribute);
            // These views are cast and used as TextView, so only setText is called on them.
            holder.priceET= (TextView) convertView.findViewById(R.id.et_purchasedetailproductattribute_price);
            holder.countET= (TextView) convertView.findViewById(R.id.et_purchasedetailproductattribute_count);
            convertView.setTag(holder);

        }else{
            holder= (PurchaseDetailProductAttributeViewHolder) convertView.getTag();
        }
        SkuDataInfo item=mData.get(position);
        // Names are joined and the trailing "/" is removed. For example, ["Blue", "M"] becomes
        // "Blue/M". An empty name list leaves "".
        String attributeStr="";
        for(String sku:item.getSkus()){
            attributeStr+=sku+"/";
        }
        if(!JudgeUtil.isStringEmpty(attributeStr))
            attributeStr=attributeStr.substring(0,attributeStr.length()-1);
        holder.attributeTV.setText(attributeStr);
        holder.priceET.setText(SpecialUtil.getFloatStr(item.getPrice(),2));
        // The count is shown as stored, with no minimum applied, unlike the edit dialog on the add
        // screen.
        holder.countET.setText(String.valueOf(item.getSelectCount()));
        return convertView;
    }

    private class PurchaseDetailProductAttributeViewHolder{
        LinearLayout infoLL;
        TextView attributeTV;
        TextView priceET;
        TextView countET;
    }
}
