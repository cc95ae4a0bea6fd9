/*
 * Renders the SKU rows of one product on the add-purchase screen. Each row shows its attribute
 * names joined with "/", a price formatted through SpecialUtil, the selected count, and a delete
 * icon visible only in edit mode. Tapping the count or price area opens a DialogManager dialog. A
 * changed result is written into the SkuDataInfo, shown in the row, and reported through
 * onCountChanged or onPriceChanged. Delete icons are kept in a position-indexed list so setEdit
 * can toggle them without rebinding.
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
 * @描述 采购新增采购商品SKUListAdapter
 */

abstract class PurchaseAddProductAttributeAdapter extends ListLinearLayout.ListLinearLayoutAdapter<SkuDataInfo> {
    private Context mContext;
    private List<SkuDataInfo> mData;
    //保存Item内部删除控件，以便方便的改变删除状态
    private List<View> mDeleteView;

    private boolean isEdit;

    /**
     * The list is held by reference, so removals the owner makes in onDelete show up when the
     * layout is refreshed.
     */
    PurchaseAddProductAttributeAdapter(Context context, List<SkuDataInfo> skuDataInfoList) {
        super(context, skuDataInfoList);
        this.mContext = context;
        this.mData = skuDataInfoList;
        isEdit = false;
        mDeleteView = new ArrayList<>();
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final PurchaseAddProductAttributeViewHolder holder;
        // Rows are reused when convertView is passed back. The holder stored in the tag saves the
        // view lookups.
        if (convertView == null) {
            holder = new PurchaseAddProductAttributeViewHolder();
            convertView = View.inflate(mContext, R.layout.item_purchaseaddproductattribute, null);
            holder.infoLL = (LinearLayout) convertView.findViewById(R.id.ll_purchaseaddproductattribute_info);
            holder.deleteIV = (ImageView) convertView.findViewById(R.id.iv_purchaseaddproductattribute_delete);
            holder.attributeTV = (TextView) convertView.findViewById(R.id.tv_purchaseaddproductattribute_attribute);
            holder.priceLL = (LinearLayout) convertView.findViewById(R.id.ll_purchaseaddproductattribute_price);
            holder.priceTV = (TextView) convertView.findViewById(R.id.tv_purchaseaddproductattribute_price);
            holder.countLL = (LinearLayout) convertView.findViewById(R.id.ll_purchaseaddproductattribute_count);
            holder.countTV = (TextView) convertView.findViewById(R.id.tv_purchaseaddproductattribute_count);
            convertView.setTag(holder);
        } else {
            holder = (PurchaseAddProductAttributeViewHolder) convertView.getTag();
        }
        final SkuDataInfo item = mData.get(position);
        // Inserting at an index requires position to be no greater than the list's current size.
        // setEdit walks this list to toggle the delete icons.
        // Building row 0 starts a new pass, so rows from the previous build are dropped.
        if (position == 0) {
            mDeleteView.clear();
        }
        // With reused views, the same icon can be stored at more than one index. setEdit then
        // simply sets it more than once.
        mDeleteView.add(position, holder.deleteIV);
        holder.deleteIV.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        holder.deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDelete(position);
            }
        });
        String attributeStr = "";
        // Names are joined with a trailing separator that is then cut off. For example, ["Red",
        // "XL"] becomes "Red/XL/" and then "Red/XL". No names gives "", which is left unchanged.
        for (String sku : item.getSkus()) {
            attributeStr += sku + "/";
        }
        if (!JudgeUtil.isStringEmpty(attributeStr))
            attributeStr = attributeStr.substring(0, attributeStr.length() - 1);
        holder.attributeTV.setText(attributeStr);
        holder.priceTV.setText(SpecialUtil.getFloatStr(item.getPrice(), 2));
        holder.countTV.setText(String.valueOf(item.getSelectCount()));
        final PurchaseAddProductAttributeViewHolder holderRef = holder;
        holder.countLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the SKU's current count as its starting value.
                DialogManager.showSelectNumDialog(mContext, item.getSelectCount(), new DialogManager.SelectNumFinishCallBack() {
                    @Override
                    public void selectFinish(int newNum, boolean isChanged) {
                        if (isChanged) {
                            // A changed value of zero or less is raised to 1 and a toast is shown,
                            // so only the delete icon can remove a SKU. For example, entering 0
                            // stores 1.
                            if (newNum <= 0) {
                                newNum = 1;
                                ToastUtil.showShort(mContext, "至少选择1件商品！");
                            }
                            // The row's text is updated directly instead of rebinding the list,
                            // and the model is updated next, before the owner recomputes totals.
                            holderRef.countTV.setText(String.valueOf(newNum));
                            item.setSelectCount(newNum);
                            PurchaseAddProductAttributeAdapter.this.onCountChanged();
                        }
                    }
                });
            }
        });
        holder.priceLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the current price. A changed price is stored as returned,
                // with no range check here.
                DialogManager.showSelectPriceDialog(mContext, item.getPrice(), new DialogManager.SelectPriceFinishCallBack() {
                    @Override
                    public void selectFinish(float newPrice, boolean isChanged) {
                        if (isChanged) {
                            holderRef.priceTV.setText(SpecialUtil.getFloatStr(newPrice, 2));
                            item.setPrice(newPrice);
                            PurchaseAddProductAttributeAdapter.this.onPriceChanged();
                        }
                    }
                });
            }
        });
        return convertView;
    }

    public abstract void onCountChanged();

    public abstract void onDelete(int position);

    public abstract void onPriceChanged();


    /**
     * 改变编辑状态
     *
     * @param isEdit
     */
    public void setEdit(boolean isEdit) {
        // Nothing happens if the state is unchanged. Otherwise every delete icon recorded by
        // getView is shown or hidden.
        if (this.isEdit != isEdit) {
            this.isEdit = isEdit;
            for (View view : mDeleteView) {
                view.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            }
        }
    }

    private class PurchaseAddProductAttributeViewHolder {
        LinearLayout infoLL;
        ImageView deleteIV;
        TextView attributeTV;
        LinearLayout priceLL;
        TextView priceTV;
        LinearLayout countLL;
        TextView countTV;
    }
}
