/*
 * Shows a list of label strings as one TextView row per entry, reusing recycled rows. It reads the
 * caller's list directly, so getCount and getView follow that list's current contents.
 */
package com.ys56.saas.adapter.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ys56.saas.R;

import java.util.List;

/**
 * 客户标签Adapter
 */
public class CustomLabelAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Each string becomes one row's text; the list is kept by reference.
     */
    private List<String> mData;

    public CustomLabelAdapter(Context context, List<String> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent with attachToRoot false keeps the layout's own params
            // without adding the row to the parent.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_customlabel, parent, false);
        }
        TextView labelTV = (TextView) convertView.findViewById(R.id.tv_item_customlabel);
        labelTV.setText(mData.get(position));
        return convertView;
    }
}
