/*
 * Lists member ranks as check boxes and writes each box's checked state back to its RankInfo, so
 * the choice can be read from the data list afterwards.
 */
package com.ys56.saas.adapter.impl;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.RankInfo;

import java.util.List;

/**
 * 批发添加会员等级列表的适配器
 */
public class WholeSaleAddRankAdapter extends BaseQuickAdapter<RankInfo> {
    public WholeSaleAddRankAdapter(List<RankInfo> data) {
        super(R.layout.item_wholesaleaddrank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RankInfo item) {
        CheckBox rankCB = helper.getView(R.id.cb_wholesaleaddrank);
        rankCB.setText(item.getName());
        // The listener is replaced before setChecked. Otherwise a recycled check box would fire
        // the previous item's listener and overwrite that item's flag with this one's state; in
        // this order, the call only writes this item's own value back.
        rankCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setCheck(isChecked);
            }
        });
        rankCB.setChecked(item.isCheck());
    }
}
