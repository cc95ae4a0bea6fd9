/*
 * Pages a list through a PagerAdapter. The subclass builds each page view with setView, and this
 * class attaches it, wires its click to OnItemClickListener and detaches it on destroy. The page
 * View itself is the key object returned to the pager, which isViewFromObject relies on.
 */
package com.ys56.lib.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RollPagerView 的适配器：每页由 setView 生成，点击回调 OnItemClick。
 * mDataList 即传入的list，改动后 notifyDataSetChanged 会重建全部页面。
 */
public abstract class BaseRollPagerViewAdapter<T> extends PagerAdapter {
    protected List<T> mDataList;
    private OnItemClickListener mOnItemClickListener;

    public BaseRollPagerViewAdapter(Context context, List<T> dataList) {
        mDataList = dataList;
    }

    protected abstract View setView(ViewGroup container, int position);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The returned view must not already have a parent, because it is added to the container
        // below.
        View view = setView(container, position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed when the page is built; this stays correct because every data
                // change rebuilds all pages.
                if (mOnItemClickListener != null) mOnItemClickListener.OnItemClick(v, position);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }
}
