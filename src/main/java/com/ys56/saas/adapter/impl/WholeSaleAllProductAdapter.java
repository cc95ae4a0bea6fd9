/*
 * Binds product rows for a multi-select list, showing picture, name, brand and a sale price in
 * yuan with two decimals. Checked state is kept by product id rather than by row position, so a
 * checked product stays checked when rows move. Callers read the chosen ids through the live set
 * that getIsSelected returns.
 */
package com.ys56.saas.adapter.impl;

import android.view.View;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.lib.imageloader.ImageLoaderUtil;
import com.ys56.saas.R;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.utils.SpecialUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WholeSaleAllProductAdapter extends BaseQuickAdapter<ProductInfo> {
    private Set<Integer> isSelected = new HashSet<>();

    public WholeSaleAllProductAdapter(List<ProductInfo> data) {
        super(R.layout.item_wholesaleallproduct, data);
    }

    public Set<Integer> getIsSelected() {
        return isSelected;
    }

    /**
     * Flips the tapped check view first and then copies its new state into the id set, so the view
     * and the set stay in step; position must be a valid index into the current data list.
     */
    public void onCheckChanged(View view, int position) {
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            isSelected.add(mData.get(position).getId());
        } else {
            isSelected.remove(mData.get(position).getId());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfo item) {
        ImageLoaderUtil.loadImage(item.getPic(), helper.getView(R.id.iv_wholesaleallproduct_pic), "115X115", true);
        helper.setText(R.id.tv_wholesaleallproduct_name, item.getName())
                .setText(R.id.tv_wholesaleallproduct_brand, item.getBrandName())
                .setText(R.id.tv_wholesaleallproduct_price, "￥" + SpecialUtil.getFloatStr(item.getSaleprice(), 2));
        // Every bind reads the set, so a recycled row view shows the check state of the product it
        // now holds.
        helper.getView(R.id.iv_wholesaleallproduct_checkicon).setSelected(isSelected.contains(item.getId()));
    }
}
