/*
 * Supplies the pages of a rolling banner pager: each page is a new full-size ImageView that loads
 * the banner's pic address and shows it fitted and centred.
 */
package com.ys56.saas.adapter.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ys56.lib.adapter.BaseRollPagerViewAdapter;
import com.ys56.lib.imageloader.ImageLoaderUtil;
import com.ys56.saas.entity.BannerInfo;

import java.util.List;

/**
 * 首页轮播图Adapter
 */

public class BannerAdapter extends BaseRollPagerViewAdapter<BannerInfo> {

    public BannerAdapter(Context context, List<BannerInfo> dataList) {
        super(context, dataList);
    }

    @Override
    protected View setView(ViewGroup container, int position) {
        // A fresh view is built on every call with no reuse, and position must lie inside
        // mDataList or the get call throws.
        ImageView iv = new ImageView(container.getContext());
        ImageLoaderUtil.loadImage(mDataList.get(position).getPic(), iv);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return iv;
    }
}
