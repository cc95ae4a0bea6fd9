/*
 * Binds each BannerDetailInfo to one item_bannerlist row, and the binding sets only the row's name
 * text.
 */
package com.ys56.saas.adapter.impl;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.BannerDetailInfo;

import java.util.List;

/**
 * 热门缩略图Adapter
 */

public class BannerListAdapter extends BaseQuickAdapter<BannerDetailInfo> {

    public BannerListAdapter(List<BannerDetailInfo> data) {
        super(R.layout.item_bannerlist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerDetailInfo item) {
        helper.setText(R.id.tv_bannerlist_name,item.getName());
    }

}
