/*
 * Lays out adapter rows in a plain vertical LinearLayout, with no scrolling and no view recycling.
 * setAdapter stores the adapter and builds the rows at once; later data changes need an explicit
 * call to notifyDataSetChanged.
 */
package com.ys56.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

/**
 * 不滚动的竖直列表：notifyDataSetChanged 时按顺序从0重建全部行
 */
public class ListLinearLayout extends LinearLayout {
    private ListLinearLayoutAdapter mAdapter;

    public ListLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(ListLinearLayoutAdapter adapter) {
        mAdapter = adapter;
        notifyDataSetChanged();
    }

    /**
     * An adapter must be set first. Every row is built anew with a null convertView, so getView
     * must inflate a view each time.
     */
    public void notifyDataSetChanged() {
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            addView(mAdapter.getView(i, null, this));
        }
    }

    public static abstract class ListLinearLayoutAdapter<T> {
        protected Context mContext;
        protected List<T> mData;

        public ListLinearLayoutAdapter(Context context, List<T> data) {
            mContext = context;
            mData = data;
        }

        public int getCount() {
            return mData.size();
        }

        public T getItem(int position) {
            return mData.get(position);
        }

        /**
         * Returns the position itself; no separate id is stored.
         */
        public int getItemId(int position) {
            return position;
        }

        public abstract View getView(int position, View convertView, ViewGroup parent);
    }
}
