/*
 * Lists the products being added to a purchase. Each row shows the product name and a nested
 * ListLinearLayout of that product's SKUs with a selected count above zero, through a
 * PurchaseAddProductAttributeAdapter. Each built row's delete icon and nested adapter are stored
 * in position-indexed lists, so setEdit can switch every row at once without rebinding. A SKU
 * delete, count edit or price edit recomputes the product's total count and price from all of its
 * SKU data, then calls onPriceAndCountChanged. Removing a whole product is left to the subclass
 * through onDelete.
 */
package com.ys56.saas.adapter.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.utils.JudgeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @描述 采购新增采购商品ListViewAdapter
 */

public abstract class PurchaseAddProductAdapter extends ListLinearLayout.ListLinearLayoutAdapter<ProductInfo> {

    private Context mContext;
    private List<ProductInfo> mData;
    private boolean isEdit;
    //保存Item内部删除控件，以便方便的改变删除状态
    private List<View> mDeleteView;
    //保存Item内部Sku,以便方便的改变控件状态
    private List<PurchaseAddProductAttributeAdapter> mItemAdapter;

    /**
     * The adapter starts out of edit mode, so new rows hide their delete icons until
     * setEdit(true).
     */
    protected PurchaseAddProductAdapter(Context context, List<ProductInfo> data) {
        super(context, data);
        this.mContext = context;
        this.mData = data;
        mDeleteView = new ArrayList<>();
        mItemAdapter = new ArrayList<>();
        isEdit = false;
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
        // A new view and holder are created on every call and convertView is ignored. The tag is
        // set, but this class never reads it back.
        final PurchaseProductViewHolder holder = new PurchaseProductViewHolder();
        View view = View.inflate(mContext, R.layout.item_purchaseaddproduct, null);
        holder.deleteIV = (ImageView) view.findViewById(R.id.iv_purchasedetailproduct_delete);
        holder.nameTV = (TextView) view.findViewById(R.id.tv_purchasedetailproduct_product_name);
        holder.skuRV = (ListLinearLayout) view.findViewById(R.id.rv_purchasedetailproduct_sku);
        view.setTag(holder);
        final ProductInfo item = mData.get(position);
        holder.nameTV.setText(item.getName());
        // Inserting at an index shifts later entries, and it requires position to be no greater
        // than the list's current size. setEdit later walks this list to toggle delete icons
        // without a rebind.
        // Building row 0 starts a new pass, so rows from the previous build are dropped.
        if (position == 0) {
            mDeleteView.clear();
            mItemAdapter.clear();
        }
        mDeleteView.add(position, holder.deleteIV);
        holder.deleteIV.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        holder.deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when the row was built, not a live lookup.
                onDelete(position);
            }
        });
        // Only SKUs with a positive selected count are listed. The list is a new one, so removing
        // from it leaves the product's SKU map untouched.
        final List<SkuDataInfo> skuDataInfoList = new ArrayList<>();
        for (Map.Entry<String, SkuDataInfo> entry : item.getSkuData().entrySet()) {
            if (entry.getValue().getSelectCount() > 0)
                skuDataInfoList.add(entry.getValue());
        }
        holder.skuAdapter = new PurchaseAddProductAttributeAdapter(mContext, skuDataInfoList) {
            @Override
            public void onDelete(int pos) {
                // Setting the count to 0 must happen before the removal, while pos still points at
                // this SKU. It keeps the entry in the map, but drops it from the totals and from
                // the next build's list.
                skuDataInfoList.get(pos).setSelectCount(0);
                skuDataInfoList.remove(pos);
                // When the last SKU goes, the whole product is reported deleted. Totals are still
                // recomputed afterwards, and they come to zero.
                if (JudgeUtil.isCollectionEmpty(skuDataInfoList))
                    PurchaseAddProductAdapter.this.onDelete(position);
                calculateTotalPriceAndCount(item);
                // The nested list is redrawn from skuDataInfoList, which now lacks the removed
                // SKU.
                holder.skuRV.notifyDataSetChanged();
                PurchaseAddProductAdapter.this.onPriceAndCountChanged();
            }

            @Override
            public void onCountChanged() {
                calculateTotalPriceAndCount(item);
                PurchaseAddProductAdapter.this.onPriceAndCountChanged();
            }

            @Override
            public void onPriceChanged() {
                calculateTotalPriceAndCount(item);
                PurchaseAddProductAdapter.this.onPriceAndCountChanged();
            }
        };
        // A new nested adapter takes the current edit state, because its own flag starts as false.
        holder.skuAdapter.setEdit(isEdit);
        mItemAdapter.add(position, holder.skuAdapter);
        holder.skuRV.setAdapter(holder.skuAdapter);
        return view;
    }

    /**
     * The sum runs over every map entry, and unselected SKUs add 0. For example, counts 2 and 3 at
     * prices 1.5 and 4 give a total count of 5 and a total price of 2×1.5 + 3×4 = 15.0, held as a
     * float.
     */
    private void calculateTotalPriceAndCount(ProductInfo productInfo) {
        int totalCount = 0;
        float totalPrice = 0f;
        for (Map.Entry<String, SkuDataInfo> entry : productInfo.getSkuData().entrySet()) {
            totalCount += entry.getValue().getSelectCount();
            totalPrice += entry.getValue().getSelectCount() * entry.getValue().getPrice();
        }
        productInfo.setTotalCount(totalCount);
        productInfo.setTotalPrice(totalPrice);
    }

    public abstract void onDelete(int position);

    public abstract void onPriceAndCountChanged();

    /**
     * 改变编辑状态
     *
     * @param isEdit
     */
    public void setEdit(boolean isEdit) {
        // Nothing happens if the state is unchanged. Otherwise the stored delete icons and nested
        // adapters of all built rows are updated in place.
        if (this.isEdit != isEdit) {
            this.isEdit = isEdit;
            for (View view : mDeleteView) {
                view.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            }
            for (PurchaseAddProductAttributeAdapter itemAdapter : mItemAdapter) {
                itemAdapter.setEdit(isEdit);
            }
        }
    }

    /**
     * This holder holds the views of one row plus the nested SKU adapter built for it.
     */
    private class PurchaseProductViewHolder {
        ImageView deleteIV;
        TextView nameTV;
        PurchaseAddProductAttributeAdapter skuAdapter;
        ListLinearLayout skuRV;
    }
}
