/*
 * Binds CustomLabelInfo items to selectable text rows through BaseQuickAdapter's convert hook.
 * Each row's selected state mirrors its item's select flag. Taps change the item itself, so the
 * user's choice lives in the data list and not in the views.
 */
package com.ys56.saas.adapter.impl;

import android.view.View;
import android.widget.TextView;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.CustomLabelInfo;
import com.ys56.saas.utils.JudgeUtil;

import java.util.List;

/**
 * 客户标签选择列表Adapter
 */
public class CustomListLabelAdapter extends BaseQuickAdapter<CustomLabelInfo> {

    public CustomListLabelAdapter(List<CustomLabelInfo> data) {
        // Every row uses the item_customlistlabel layout.
        super(R.layout.item_customlistlabel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CustomLabelInfo item) {
        TextView labelTV = helper.getView(R.id.tv_item_customlistlabel);
        // The name is shown when present, otherwise tagName.
        labelTV.setText(JudgeUtil.isStringEmpty(item.getName()) ? item.getTagName() : item.getName());
        // This is set on each bind so that a recycled view does not keep the previous item's
        // state.
        labelTV.setSelected(item.isSelect());
        // A tap flips the label's select state, which CustomLabelActivity reads on confirm.
        labelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item changes first and the view then copies its new value, which keeps the
                // two in step.
                item.setSelect(!item.isSelect());
                view.setSelected(item.isSelect());
            }
        });
    }
}
