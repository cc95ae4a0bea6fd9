/*
 * Abstract base adapter that lists a product type's attributes as selectable tiles, and draws
 * entries with a negative attribute id as an expand icon instead. On a tap, the requested
 * selection is the reverse of the tile's current selected state, and it is offered to the subclass
 * through onSpecificationClick. Only when that returns false does the adapter flip the tile and
 * the attribute's select flag itself. Taps on the expand icon go to onSpreadClick with the row
 * position.
 */
package com.ys56.saas.adapter.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ys56.saas.R;
import com.ys56.saas.entity.ProductTypeInfo;

import java.util.List;

public abstract class ProductSpecificationAdapter extends BaseAdapter
{
    private Context mContext;
    private List<ProductTypeInfo.AttributeInfo> mData;

    protected ProductSpecificationAdapter(Context context, List<ProductTypeInfo.AttributeInfo> attributeInfoList)
    {
        mContext = context;
        mData = attributeInfoList;
    }

    @Override
    public int getCount()
    {
        return mData.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position is used as the id, so ids stay stable only while the list order does not
        // change.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // A new row is inflated on every call and convertView is ignored, so no listeners carry
        // over from another position.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_productspecification, parent, false);

        final FrameLayout specificationFL = (FrameLayout) view.findViewById(R.id.fl_productspecification);
        TextView nameTV = (TextView) view.findViewById(R.id.tv_productspecification_name);
        View spreadIV = view.findViewById(R.id.iv_productspecification_spread);
        final ProductTypeInfo.AttributeInfo itemData = mData.get(position);

        // A negative attribute id marks the expand entry: only its icon is shown, and no name or
        // selection is bound.
        if (itemData.getAttributeId() < 0)
        {
            spreadIV.setVisibility(View.VISIBLE);
            specificationFL.setVisibility(View.GONE);

            spreadIV.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    onSpreadClick(position, view);
                }
            });
        }
        else
        {
            spreadIV.setVisibility(View.GONE);
            specificationFL.setVisibility(View.VISIBLE);

            nameTV.setText(itemData.getAttributeName());
            // The frame and the name take the stored select flag, so a rebuilt row shows the saved
            // state.
            specificationFL.setSelected(itemData.isSelect());
            nameTV.setSelected(itemData.isSelect());

            specificationFL.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    boolean isSelect = false;
                    // The tile's view state decides the requested state; it matches the data flag
                    // because the click handlers below always set both together.
                    if (!specificationFL.isSelected())
                    {
                        isSelect = true;
                    }

                    // A true return means the subclass has dealt with or refused the change, so
                    // neither the view nor the data is touched here.
                    if (!onSpecificationClick(position, specificationFL, isSelect))
                    {
                        specificationFL.setSelected(isSelect);
                        itemData.setSelect(isSelect);
                    }
                }
            });

            // The name text gets the same toggle as the frame, so a tap on the text acts like a
            // tap on the frame.
            nameTV.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    boolean isSelect = false;
                    if (!specificationFL.isSelected())
                    {
                        isSelect = true;
                    }

                    if (!onSpecificationClick(position, specificationFL, isSelect))
                    {
                        specificationFL.setSelected(isSelect);
                        itemData.setSelect(isSelect);
                    }
                }
            });
        }

        return view;
    }

    /**
     * Return true to stop the adapter from applying the selection itself.
     */
    protected abstract boolean onSpecificationClick(int position, View view, boolean isSelect);

    protected abstract void onSpreadClick(int position, View view);
}
