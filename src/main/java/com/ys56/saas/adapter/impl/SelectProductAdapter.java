/*
 * Lists products to choose from, showing each product's picture, name, sale price and a count
 * badge. The sale price is split into an integer string and a two-digit decimal string. convert
 * stores each row's count text in mSelectProductView at its layout position and then sets it
 * through setProductCountView. That method looks the view up by the same position and shows the
 * total count only when it is above zero.
 */
package com.ys56.saas.adapter.impl;

import android.view.View;
import android.widget.TextView;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.lib.imageloader.ImageLoaderUtil;
import com.ys56.saas.R;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.utils.SpecialUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品列表的适配器
 */
public class SelectProductAdapter extends BaseQuickAdapter<ProductInfo> {
    /**
     * Count badges by layout position, grown with null entries as higher positions are bound; an
     * entry is replaced each time its position is bound.
     */
    private List<TextView> mSelectProductView = new ArrayList<>();

    public SelectProductAdapter(List<ProductInfo> data) {
        super(R.layout.item_selectproduct, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfo item) {
        ImageLoaderUtil.loadImage(item.getPic(), helper.getView(R.id.iv_item_selectproduct_pic),
                "115X115", true);
        helper.setText(R.id.tv_item_selectproduct_name, item.getName())
                .setText(R.id.tv_item_selectproduct_pricefront, SpecialUtil.getFloatToIntStr(item.getSaleprice()))
                .setText(R.id.tv_item_selectproduct_pricebehind, SpecialUtil.getFloatDecimalStr(item.getSaleprice(), 2));

        final TextView productView = helper.getView(R.id.tv_item_selectproduct_count);
        // The list is padded up to this index, then List.set replaces the entry held there.
        while (mSelectProductView.size() <= helper.getLayoutPosition()) {
            mSelectProductView.add(null);
        }
        mSelectProductView.set(helper.getLayoutPosition(), productView);
        // Must come after the set above, because setProductCountView reads the view back from the
        // list at this position.
        setProductCountView(helper.getLayoutPosition(), item.getTotalCount());
    }

    /**
     * 显示商品的数量或者TextView的内容
     */
    private void setProductCountView(int pos, int count) {
        TextView textView = mSelectProductView.get(pos);
        // A count of zero or below hides the badge, so a recycled row does not keep the previous
        // product's number.
        if (count > 0) {
            textView.setText(count + "");
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
