/*
 * Abstract adapter that builds, for each attribute of a product type, a block with the attribute's
 * name and a grid of its values; attributes that are not selected are hidden. Each grid gets its
 * own ProductSpecificationValueContentAdapter, whose callbacks are passed on here with the
 * attribute's position added. The subclass therefore learns both which attribute and which value
 * was tapped, or which attribute a new value should be added to.
 */
package com.ys56.saas.adapter.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.entity.ProductTypeInfo;
import com.ys56.saas.utils.JudgeUtil;

import java.util.List;

public abstract class ProductSpecificationValueAdapter extends ListLinearLayout.ListLinearLayoutAdapter<ProductTypeInfo.AttributeInfo>
{
    protected ProductSpecificationValueAdapter(Context context, List<ProductTypeInfo.AttributeInfo> data)
    {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_productspecificationvalue, parent, false);

        TextView specificationNameTV = (TextView) view.findViewById(R.id.tv_productspecificationvalue_specificationname);
        GridView specificationValueGV = (GridView) view.findViewById(R.id.gv_productspecificationvalue_specificationvalue);
        TextView specificationValueEmptyTV = (TextView) view.findViewById(R.id.tv_productspecificationvalue_specificationvalue_empty);
        ProductTypeInfo.AttributeInfo item = mData.get(position);

        // An unselected attribute still gets a row, set to GONE, so row positions keep matching
        // the indices in mData.
        if (!item.isSelect())
        {
            view.setVisibility(View.GONE);
        }
        else
        {
            specificationNameTV.setText(item.getAttributeName());
            // An attribute with no values shows the empty-state text in place of the grid.
            if (JudgeUtil.isCollectionEmpty(item.getAttributeValues()))
            {
                specificationValueEmptyTV.setVisibility(View.VISIBLE);
                specificationValueGV.setVisibility(View.GONE);
            }
            else
            {
                specificationValueEmptyTV.setVisibility(View.GONE);
                specificationValueGV.setVisibility(View.VISIBLE);
                // A new inner adapter is made on each bind, and its callbacks capture this row's
                // position.
                ProductSpecificationValueContentAdapter productSpecificationValueContentAdapter = new ProductSpecificationValueContentAdapter(mContext, item.getAttributeValues())
                {
                    @Override
                    protected boolean onSpecificationValueClick(int valuePosition, View view, boolean isSelect)
                    {
                        // For example, tapping the third value of the second attribute calls
                        // onSpecificationValueClick(1, 2, ...).
                        return ProductSpecificationValueAdapter.this.onSpecificationValueClick(position, valuePosition, view, isSelect);
                    }

                    @Override
                    void addSpecificationValue(View view)
                    {
                        ProductSpecificationValueAdapter.this.addSpecificationValue(view, position);
                    }
                };
                specificationValueGV.setAdapter(productSpecificationValueContentAdapter);
            }
        }

        return view;
    }

    /**
     * The return value goes back to the inner adapter, where true stops it from toggling the value
     * itself.
     */
    protected abstract boolean onSpecificationValueClick(int position, int valuePosition, View view, boolean isSelect);

    protected abstract void addSpecificationValue(View view, int position);
}
