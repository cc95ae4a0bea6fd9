/*
 * Shows the SKU lines under one product in the place-order list, each with attribute values, unit
 * price, selected count and a delete button shown only in edit mode. Tapping the count opens a
 * number dialog, clamps the result to the stock, stores it on the SkuDataInfo and calls
 * onCountChanged. The parent GenerationProductAdapter supplies both callbacks and drives edit mode
 * through setEdit.
 */
package com.ys56.saas.adapter.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.manager.DialogManager;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;
import com.ys56.saas.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 代下单商品属性列表Adapter
 */

abstract class GenerationProductAttributeAdapter extends ListLinearLayout.ListLinearLayoutAdapter<SkuDataInfo>{

    private Context mContext;
    private List<SkuDataInfo> mData;

    /**
     * Applied to each row as it binds, and to rows already bound through setEdit.
     */
    private boolean isEdit;
    private List<View> mDeleteView;

    GenerationProductAttributeAdapter(Context context, List<SkuDataInfo> data) {
        super(context, data);
        this.mContext = context;
        this.mData = data;
        isEdit = false;
        mDeleteView = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public SkuDataInfo getItem(int i) {
        return mData.get(i);
    }

    @Override
    public int getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        GenerationProductAttributeViewHolder holder;
        // Unlike the parent adapter, a row is reused when a convertView is passed in, and its
        // holder is read back from the view's tag.
        if (convertView == null) {
            holder = new GenerationProductAttributeViewHolder();
            convertView = View.inflate(mContext, R.layout.item_generationproductattribute, null);
            holder.infoLL = (LinearLayout) convertView.findViewById(R.id.ll_generationproductattribute_info);
            holder.deleteIV = (ImageView) convertView.findViewById(R.id.iv_generationproductattribute_delete);
            holder.attributeTV = (TextView) convertView.findViewById(R.id.tv_generationproductattribute_attribute);
            holder.priceTV = (TextView) convertView.findViewById(R.id.tv_generationproductattribute_price);
            holder.countLL = (LinearLayout) convertView.findViewById(R.id.ll_generationproductattribute_count);
            holder.countTV = (TextView) convertView.findViewById(R.id.tv_generationproductattribute_count);
            convertView.setTag(holder);
        }else {
            holder = (GenerationProductAttributeViewHolder) convertView.getTag();
        }

        final SkuDataInfo item = mData.get(position);
        // Stored by row index like the parent adapter, so positions must be bound in order from 0
        // or List.add throws.
        // Building row 0 starts a new pass, so rows from the previous build are dropped.
        if (position == 0) {
            mDeleteView.clear();
        }
        mDeleteView.add(position,holder.deleteIV);
        holder.deleteIV.setVisibility(isEdit? View.VISIBLE : View.GONE);
        holder.deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The parent removes this index from the same list this adapter reads, then
                // refreshes the nested layout.
                onDelete(position);
            }
        });

        //属性值与数量
        String attributeStr = "";
        // Appends a slash after each value and then trims the last one, so ["red", "L"] becomes
        // "red/L"; with no values the string stays empty and nothing is trimmed.
        for (String str : item.getSkus()) {
            attributeStr += str + "/";
        }
        if (!JudgeUtil.isStringEmpty(attributeStr))
            attributeStr = attributeStr.substring(0,attributeStr.length()-1);
        holder.attributeTV.setText(attributeStr);
        holder.priceTV.setText(SpecialUtil.getFloatStr(item.getPrice(),2));
        holder.countTV.setText(String.valueOf(item.getSelectCount()));

        final GenerationProductAttributeViewHolder countHolder = holder;
        holder.countLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens at the current count, and a result whose change flag is false
                // leaves everything untouched.
                DialogManager.showSelectNumDialog(mContext, item.getSelectCount(), new DialogManager.SelectNumFinishCallBack() {
                    @Override
                    public void selectFinish(int num, boolean change) {
                        if (change) {
                            // The count is first raised to at least 1 and then cut to at most the
                            // stock. With stock 5, a pick of 8 becomes 5 and a pick of 0 becomes
                            // 1; with stock 0, the second step wins and the count becomes 0.
                            if (num <= 0) {
                                num = 1;
                                ToastUtil.showShort(mContext, "至少选择1件商品！");
                            }
                            if (num > item.getCount()) {
                                num = item.getCount();
                                ToastUtil.showShort(mContext, "库存仅为" + item.getCount() + "!");
                            }
                            countHolder.countTV.setText(String.valueOf(num));
                            // The count is written to the shared SkuDataInfo before the callback
                            // runs, so the parent's recalculation sees the new value.
                            item.setSelectCount(num);
                            onCountChanged();
                        }
                    }
                });
            }
        });
        return convertView;
    }

    /**
     * 删除该sku后回调
     * @param position  删除sku位置
     */
    public abstract void onDelete(int position);

    /**
     * Sku数量改变后回调
     */
    public abstract void onCountChanged();

    /**
     * Skips work when the state is unchanged; otherwise it toggles each delete button stored
     * during the last build.
     */
    public void setEdit(boolean edit) {
        if (isEdit != edit) {
            isEdit = edit;
            for (View view : mDeleteView) {
                view.setVisibility(edit? View.VISIBLE:View.GONE);
            }
        }
    }

    /**
     * Caches one row's views on the row's tag so that a reused row skips the findViewById lookups.
     */
    private class GenerationProductAttributeViewHolder{

        LinearLayout infoLL;

        ImageView deleteIV;

        TextView attributeTV;

        TextView priceTV;

        LinearLayout countLL;

        TextView countTV;

    }

}
