/*
 * Lists the products of an order being submitted, each with its name, selected quantity, price,
 * picture, remaining stock and, when present, its specification. A row whose selected quantity
 * exceeds the stock gets a shortage message and is marked selected; every other row gets a plain
 * stock message and is unselected. getSkuStr joins the specification values with slashes for
 * display.
 */
package com.ys56.saas.adapter.impl;


import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.lib.imageloader.ImageLoaderUtil;
import com.ys56.saas.R;
import com.ys56.saas.entity.SkuDataInfo;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.text.MessageFormat;
import java.util.List;

/**
 * 提交订单商品信息的适配器
 */
public class SubmitOrderErrorAdapter extends BaseQuickAdapter<SkuDataInfo> {
    public SubmitOrderErrorAdapter(List<SkuDataInfo> skuDataInfoList) {
        super(R.layout.submiterror_productlist_listitem, skuDataInfoList);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuDataInfo item) {
        helper.setText(R.id.submitorder_productlist_item_prodname, item.getName())
                .setText(R.id.submitorder_productlist_item_productnum, String.valueOf(item.getSelectCount()))
                .setText(R.id.submitorder_productlist_item_prodprice,
                        MessageFormat.format("{0}{1}", "￥", SpecialUtil.getFloatStr(item.getPrice(), 2)));

        ImageLoaderUtil.loadImage(item.getPic(),
                helper.getView(R.id.submitorder_productlist_item_prodImage_img));

        // A quantity equal to the stock counts as enough: 5 selected against stock 5 shows the
        // plain message, and 6 against 5 shows the shortage one. Both branches set the selected
        // state so a recycled row never keeps the previous item's state.
        if (item.getSelectCount() > item.getCount()) {
            helper.setText(R.id.submitorder_productlist_item_remainstock,
                    "（库存不足！剩余库存" + item.getCount() + "）");
            helper.getView(R.id.submitorder_productlist_item_remainstock).setSelected(true);
        } else {
            helper.setText(R.id.submitorder_productlist_item_remainstock, "（剩余库存" + item.getCount() + "）");
            helper.getView(R.id.submitorder_productlist_item_remainstock).setSelected(false);
        }

        // Visibility is decided by getSku, while the text is built from getSkus.
        if (item.getSku() != null) {
            helper.setVisible(R.id.submitorder_productlist_item_prodspecification, true);
            helper.setText(R.id.submitorder_productlist_item_prodspecification, getSkuStr(item.getSkus()));
        } else {
            helper.setVisible(R.id.submitorder_productlist_item_prodspecification, false);
        }
    }

    /**
     * Joins the values with "/", so ["Red", "XL"] gives "Red/XL"; an empty list gives an empty
     * string.
     */
    private String getSkuStr(List<String> skus) {
        String str = "";
        for (String sku : skus) {
            if (!JudgeUtil.isStringEmpty(str)) {
                str = str + "/";
            }
            str += sku;
        }
        return str;
    }
}
