/*
 * Shows a plain list of strings, writing each one unchanged into its row's single text view.
 */
package com.ys56.saas.adapter.impl;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;

import java.util.List;

public class WholeSaleDetailRankAdapter extends BaseQuickAdapter<String> {
    public WholeSaleDetailRankAdapter(List<String> data) {
        super(R.layout.item_wholesaledetail_rank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_wholesaledetailrank_text, item);
    }
}
