/*
 * Abstract adapter for a list of product types that shows a check mark on the selected ones. A tap
 * passes the requested state, the reverse of the type's select flag, to onItemClick. Only when the
 * subclass returns false does the adapter show or hide the check and store the flag.
 */
package com.ys56.saas.adapter.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.ProductTypeInfo;

import java.util.List;

public abstract class ProductSpecificationGroupAdapter extends BaseQuickAdapter<ProductTypeInfo>
{
    protected ProductSpecificationGroupAdapter(List<ProductTypeInfo> data)
    {
        super(R.layout.item_productspecificationgroup, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ProductTypeInfo item)
    {
        View view = helper.getView(R.id.rl_rootView);
        final ImageView checkIV = helper.getView(R.id.iv_productspecification_check);
        TextView nameTV = helper.getView(R.id.tv_productspecificationgroup_name);

        nameTV.setText(item.getTypeName());
        checkIV.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                boolean isSelect = false;
                // The requested state is the opposite of the item's selected state.
                if (!item.isSelect())
                {
                    isSelect = true;
                }

                // The layout position is read when the tap happens, so the subclass gets the row's
                // current index.
                if (!onItemClick(helper.getLayoutPosition(), v, isSelect))
                {
                    checkIV.setVisibility(isSelect ? View.VISIBLE : View.GONE);
                    item.setSelect(isSelect);
                }
            }
        });
    }

    /**
     * Return true to leave the check mark and the flag unchanged.
     */
    protected abstract boolean onItemClick(int position, View itemView, boolean selected);
}
