/*
 * Backs a list of banner pictures. Each row shows one BannerInfo's bitmap next to a delete
 * control, and taps on either are handed to the subclass through two abstract callbacks that
 * receive the row position. The adapter keeps the caller's list itself, so edits to that list
 * appear once the adapter is notified.
 */
package com.ys56.saas.adapter.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ys56.saas.R;
import com.ys56.saas.entity.BannerInfo;

import java.util.List;

/**
 * 广告图编辑Adapter
 */
public abstract class BannerDetailAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Row positions index straight into this list, which is held by reference.
     */
    private List<BannerInfo> mData;

    public BannerDetailAdapter(Context context, List<BannerInfo> data) {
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
        // The position doubles as the id, so ids shift whenever an earlier item is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given; otherwise a new one is inflated without a
        // parent.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_bannerdetail, null);
        }
        ImageView picIV = (ImageView) convertView.findViewById(R.id.iv_bannerdetail_pic);
        // The screen loads or picks every picture as a bitmap before the list shows it.
        picIV.setImageBitmap(mData.get(position).getBitmap());
        // Both listeners are set again on every bind. A recycled row still carries the listener
        // and captured position of the row it showed before.
        picIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPicClick(view, position);
            }
        });
        convertView.findViewById(R.id.iv_bannerdetail_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDeleteClick(view, position);
            }
        });
        return convertView;
    }

    /**
     * Receives the tapped row's position. The subclass decides how to remove the item and refresh
     * the list.
     */
    public abstract void onDeleteClick(View view, int position);

    /**
     * Receives the position of the row whose picture was tapped.
     */
    public abstract void onPicClick(View view, int position);
}
