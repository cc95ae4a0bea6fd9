/*
 * Lays out the product list for an order placed on a customer's behalf. Each row shows the product
 * name, a delete button and a nested list of its SKUs with a selected count above zero. Each row's
 * delete view and nested adapter are kept so that setEdit can switch them all without a rebuild.
 * When a nested SKU is deleted or its count changes, the product's totals are recomputed in place
 * and onPriceAndCountChanged is called.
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
 * 代下单商品列表Adapter
 */

public abstract class GenerationProductAdapter extends ListLinearLayout.ListLinearLayoutAdapter<ProductInfo> {

    private Context mContext;
    private List<ProductInfo> mData;

    /**
     * Pushed to already-built rows by setEdit and applied by getView to rows built later.
     */
    private boolean isEdit;
    private List<View> mDeleteView;              //删除按钮
    private List<GenerationProductAttributeAdapter> mItemAdapter;       //属性列表adapter

    protected GenerationProductAdapter(Context context, List<ProductInfo> data) {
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
    public ProductInfo getItem(int i) {
        return mData.get(i);
    }

    @Override
    public int getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GenerationProductViewHolder holder = new GenerationProductViewHolder();
        View itemView = View.inflate(mContext, R.layout.item_generationproduct, null);
        holder.deleteIV = (ImageView) itemView.findViewById(R.id.iv_generationproduct_delete);
        holder.nameTV = (TextView) itemView.findViewById(R.id.tv_generation_product_name);
        holder.skuRV = (ListLinearLayout) itemView.findViewById(R.id.rv_generationproduct_sku);
        itemView.setTag(holder);

        final ProductInfo item = mData.get(position);
        holder.nameTV.setText(item.getName());
        // Inserted at the row index, so rows must be built in order from 0; List.add throws
        // IndexOutOfBoundsException when the index exceeds the size.
        // Building row 0 starts a new pass, so rows from the previous build are dropped.
        if (position == 0) {
            mDeleteView.clear();
            mItemAdapter.clear();
        }
        mDeleteView.add(position,holder.deleteIV);
        holder.deleteIV.setVisibility(isEdit? View.VISIBLE : View.GONE);
        holder.deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the row is built and is not updated after items
                // are removed until getView runs again.
                onDelete(position);
            }
        });

        //sku列表adapter
        final List<SkuDataInfo> skuDataInfoList = new ArrayList<>();
        // Only SKUs with a count above zero are copied into the nested list, so counts of 2, 0 and
        // 1 give two lines, ordered as the map iterates.
        for (Map.Entry<String, SkuDataInfo> entry : item.getSkuData().entrySet()) {
            if (entry.getValue().getSelectCount() > 0)
                skuDataInfoList.add(entry.getValue());
        }
        holder.skuAdapter = new GenerationProductAttributeAdapter(mContext, skuDataInfoList) {
            @Override
            public void onDelete(int pos) {
                // The count on the shared SkuDataInfo is zeroed before removal, so both the totals
                // and the getView filter drop this SKU.
                skuDataInfoList.get(pos).setSelectCount(0);
                skuDataInfoList.remove(pos);
                // When the last SKU goes, the whole product is reported deleted by its outer row
                // index, and the totals and nested list are still updated afterwards.
                if (JudgeUtil.isCollectionEmpty(skuDataInfoList)) {
                    GenerationProductAdapter.this.onDelete(position);
                }
                calculateTotalPriceAndCount(item);
                holder.skuRV.notifyDataSetChanged();
                onPriceAndCountChanged();
            }

            @Override
            public void onCountChanged() {
                calculateTotalPriceAndCount(item);
                onPriceAndCountChanged();
            }
        };
        // The new nested adapter starts in the current edit state, so rows built during edit mode
        // show their delete buttons.
        holder.skuAdapter.setEdit(isEdit);
        mItemAdapter.add(position,holder.skuAdapter);
        holder.skuRV.setAdapter(holder.skuAdapter);
        return itemView;
    }

    /**
     * 计算价格与数量
     * @param productInfo 商品信息
     */
    private void calculateTotalPriceAndCount(ProductInfo productInfo) {
        // Sums the counts, and price times count, over every SKU in the map; zero-count SKUs add
        // nothing. For example, price 2.5 with count 3 plus price 10 with count 1 gives count 4
        // and price 17.5, kept as a float.
        int totalCount = 0;
        float totalPrice = 0;
        for (Map.Entry<String, SkuDataInfo> entry : productInfo.getSkuData().entrySet()) {
            totalCount += entry.getValue().getSelectCount();
            totalPrice += entry.getValue().getPrice()*entry.getValue().getSelectCount();
        }
        productInfo.setTotalCount(totalCount);
        productInfo.setTotalPrice(totalPrice);
    }

    /**
     * 删除商品后的回调
     * @param position  删除商品的位置
     */
    public abstract void onDelete(int position);

    /**
     * 商品数量或价格改变后的回调
     */
    public abstract void onPriceAndCountChanged();

    public void setEdit(boolean edit) {
        // Does nothing when the state is unchanged. Otherwise it toggles every stored delete
        // button and passes the state to each nested adapter, which toggles its own buttons.
        if (isEdit != edit) {
            isEdit = edit;
            for (View view : mDeleteView) {
                view.setVisibility(edit? View.VISIBLE:View.GONE);
            }
            for (GenerationProductAttributeAdapter adapter : mItemAdapter) {
                adapter.setEdit(edit);
            }
        }
    }

    private class GenerationProductViewHolder{

        TextView nameTV;

        ListLinearLayout skuRV;

        ImageView deleteIV;

        GenerationProductAttributeAdapter skuAdapter;

    }
}
