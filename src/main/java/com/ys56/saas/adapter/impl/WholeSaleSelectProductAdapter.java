/*
 * Binds the products chosen for a wholesale rule, showing picture, name, brand and a price in yuan
 * with two decimals. A delete icon is shown while edit mode is on, which it is by default. Delete
 * taps go to the subclass through onDeleteClick with the row's layout position, read at click time
 * so it still matches after rows shift.
 */
package com.ys56.saas.adapter.impl;

import android.view.View;
import android.widget.ImageView;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.lib.imageloader.ImageLoaderUtil;
import com.ys56.saas.R;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.utils.SpecialUtil;

import java.util.List;

public abstract class WholeSaleSelectProductAdapter extends BaseQuickAdapter<ProductInfo> {
    private boolean isEdit = true;

    public WholeSaleSelectProductAdapter(List<ProductInfo> data) {
        super(R.layout.item_wholesaleselectproduct, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfo item) {
        ImageLoaderUtil.loadImage(item.getPic(), helper.getView(R.id.iv_wholesaleselectproduct_pic), "115X115", true);
        helper.setText(R.id.tv_wholesaleselectproduct_name, item.getName())
                .setText(R.id.tv_wholesaleselectproduct_brand, item.getBrandName())
                .setText(R.id.tv_wholesaleselectproduct_price, "￥" + SpecialUtil.getFloatStr(item.getSaleprice(), 2));
        ImageView deleteIV = helper.getView(R.id.iv_wholesaleselectproduct_delete);
        deleteIV.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDeleteClick(view,helper.getLayoutPosition());
            }
        });
    }

    public abstract void onDeleteClick(View view, int position);

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Only stores the flag; rows already bound keep their delete icon until they are bound again,
     * so callers need to refresh the list after changing it.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
