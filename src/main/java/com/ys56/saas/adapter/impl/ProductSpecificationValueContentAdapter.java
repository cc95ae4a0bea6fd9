/*
 * Abstract grid adapter that draws one attribute's values as selectable tiles, and draws an entry
 * whose value id is -1 as an add icon. Tile taps follow the same toggle protocol as the attribute
 * tiles: the requested state is the reverse of the tile's selected state, and the adapter sets the
 * tile and the value's select flag only when onSpecificationValueClick returns false. A tap on the
 * add icon calls addSpecificationValue. The abstract methods are package-private, so subclasses
 * must live in this package, as the anonymous one built by ProductSpecificationValueAdapter does.
 */
package com.ys56.saas.adapter.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ys56.saas.R;
import com.ys56.saas.entity.ProductTypeInfo;

import java.util.ArrayList;
import java.util.List;

abstract class ProductSpecificationValueContentAdapter extends BaseAdapter
{
    private Context mContext;
    private List<ProductTypeInfo.AttributeValueInfo> mData;

    ProductSpecificationValueContentAdapter(Context context, List<ProductTypeInfo.AttributeValueInfo> data)
    {
        mContext = context;
        mData = data;

        // A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
        if (mData == null)
        {
            mData = new ArrayList<>();
        }
    }

    /**
     * Replaces the list without calling notifyDataSetChanged and without the null check the
     * constructor applies.
     */
    public void setData(List<ProductTypeInfo.AttributeValueInfo> data)
    {
        mData = data;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // A new view is inflated with no parent on every call; convertView is not reused.
        View view = View.inflate(mContext, R.layout.item_productspecificationvaluecontent, null);

        final FrameLayout valueFL = (FrameLayout) view.findViewById(R.id.fl_productspecificationvaluecontent_value);
        ImageView spreadIV = (ImageView) view.findViewById(R.id.iv_productspecificationvaluecontent_spread);
        TextView valueTV = (TextView) view.findViewById(R.id.tv_productspecificationvaluecontent_value);
        final ProductTypeInfo.AttributeValueInfo itemData = mData.get(position);

        // Only a value id of exactly -1 marks the add entry; any other id, including other
        // negatives, is drawn as a normal tile.
        if (mData.get(position).getValueId() == -1)
        {
            valueFL.setVisibility(View.GONE);
            spreadIV.setVisibility(View.VISIBLE);

            spreadIV.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    addSpecificationValue(view);
                }
            });
        }
        else
        {
            valueFL.setVisibility(View.VISIBLE);
            spreadIV.setVisibility(View.GONE);
            valueTV.setText(mData.get(position).getValueStr());

            valueFL.setSelected(itemData.isSelect());
            // The frame and the text both take the stored flag, so a rebuilt grid shows earlier
            // choices.
            valueTV.setSelected(itemData.isSelect());

            valueFL.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    boolean isSelect = false;
                    if (!valueFL.isSelected())
                    {
                        isSelect = true;
                    }

                    // The frame is passed as the view whether the frame or the text was tapped, so
                    // the subclass always gets the same view.
                    if (!onSpecificationValueClick(position, valueFL, isSelect))
                    {
                        valueFL.setSelected(isSelect);
                        itemData.setSelect(isSelect);
                    }
                }
            });

            // The text gets the same toggle as the frame, so a tap on the text acts on the tile.
            valueTV.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    boolean isSelect = false;
                    if (!valueFL.isSelected())
                    {
                        isSelect = true;
                    }

                    if (!onSpecificationValueClick(position, valueFL, isSelect))
                    {
                        valueFL.setSelected(isSelect);
                        itemData.setSelect(isSelect);
                    }
                }
            });
        }

        return view;
    }

    /**
     * Return true to stop the adapter from flipping the tile and the flag.
     */
    abstract boolean onSpecificationValueClick(int position, View view, boolean isSelect);

    abstract void addSpecificationValue(View view);
}
