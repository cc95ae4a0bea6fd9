/*
 * Shows each SKU line with its name, its spec values joined by slashes, its selected count
 * prefixed with "X", its price prefixed with "￥", and a picture loaded from the item's picture
 * address.
 */
package com.ys56.saas.adapter.impl;

import android.widget.ImageView;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.lib.imageloader.ImageLoaderUtil;
import com.ys56.saas.R;
import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.util.List;

public class ProductListAdapter extends BaseQuickAdapter<SkuDataInfo>
{
    public ProductListAdapter(List<SkuDataInfo> data)
    {
        super(R.layout.item_productlist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuDataInfo item)
    {
        helper.setText(R.id.tv_item_productlist_name, item.getName())
                .setText(R.id.tv_productlist_sku, "规格：" + getSkuStr(item.getSkus()))
                .setVisible(R.id.tv_productlist_sku, !JudgeUtil.isStringEmpty(getSkuStr(item.getSkus())))
                .setText(R.id.tv_productlist_num, "X" + item.getSelectCount())
                .setText(R.id.tv_item_productlist_price, "￥" + SpecialUtil.getFloatStr(item.getPrice(), 2));

        ImageView picIV = helper.getView(R.id.iv_item_productlist_pic);
        ImageLoaderUtil.loadImage(item.getPic(), picIV);
    }


    /**
     * Puts "/" between values, e.g. ["Red", "XL"] gives "Red/XL". It runs twice per bind, once for
     * the text and once for the visibility check.
     */
    private String getSkuStr(List<String> skus)
    {
        String str = "";
        for (String sku : skus)
        {
            if (!JudgeUtil.isStringEmpty(str))
            {
                str += "/";
            }

            str += sku;
        }

        return str;
    }
}
