/*
 * Lists product types by name in one-line rows; each name passes through
 * ConvertUtil.convertToString with an empty-string default before it is shown.
 */
package com.ys56.saas.adapter.impl;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.utils.ConvertUtil;

import java.util.List;

public class ProductTypeAdapter extends BaseQuickAdapter<ProductTypeInfo>
{
    public ProductTypeAdapter(List<ProductTypeInfo> data)
    {
        super(R.layout.item_producttype, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductTypeInfo item)
    {
        helper.setText(R.id.tv_producttype_name, ConvertUtil.convertToString(item.getTypeName(), ""));
    }
}
