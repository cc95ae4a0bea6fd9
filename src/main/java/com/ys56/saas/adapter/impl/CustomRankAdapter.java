/*
 * Lists customer ranks with one TextView per row showing the rank value. Binding either sets or
 * clears the left icon on every row, so a reused row cannot carry the check mark over from another
 * rank.
 */
package com.ys56.saas.adapter.impl;

import android.widget.TextView;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.RankInfo;
import com.ys56.saas.utils.SpecialUtil;

import java.util.List;

/**
 * 客户级别Adapter
 */

public class CustomRankAdapter extends BaseQuickAdapter<RankInfo> {

    public CustomRankAdapter(List<RankInfo> data) {
        super(R.layout.item_customrank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankInfo item) {
        TextView rankTV = helper.getView(R.id.tv_customrank);
        rankTV.setText(item.getValue());
        // Only the default rank gets the check drawable on the left; other rows have their
        // compound drawables cleared.
        if (item.isDefault()) {
            rankTV.setCompoundDrawables(SpecialUtil.getDrawable(mContext,R.mipmap.ic_select_common_check),
                    null,null,null);
        } else {
            rankTV.setCompoundDrawables(null, null, null, null);
        }
    }

}
