/*
 * Binds wholesale rule rows that switch between a browse mode and an edit mode. Browse mode shows
 * an arrow, an operation bar and a divider, and edit mode shows only a check icon. Checked state
 * is kept by row position in a SparseBooleanArray that callers share through getIsSelected, and it
 * is cleared when edit mode is turned off. Taps on the product setting text go to the subclass
 * through onSettingProductClick, with the row's current layout position.
 */
package com.ys56.saas.adapter.impl;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.WholeSaleInfo;

import java.util.List;

public abstract class WholeSaleManagerAdapter extends BaseQuickAdapter<WholeSaleInfo> {
    private boolean isEdit = false;
    private SparseBooleanArray isSelected = new SparseBooleanArray();

    public WholeSaleManagerAdapter(List<WholeSaleInfo> data) {
        super(R.layout.item_wholesalemanager, data);
        initDate();
    }

    /**
     * Writes false for each index of the current data; positions at or beyond the data size keep
     * their old values.
     */
    private void initDate() {
        for (int i = 0; i < mData.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        // Only a real change acts. Leaving edit mode resets every current row to unchecked, while
        // entering it keeps earlier picks.
        if (isEdit != edit) {
            isEdit = edit;
            if (!isEdit) initDate();
        }
    }

    public SparseBooleanArray getIsSelected() {
        return isSelected;
    }

    @Override
    protected void convert(BaseViewHolder helper, WholeSaleInfo item) {
        helper.setVisible(R.id.iv_wholesalemanager_checkicon, isEdit);
        helper.setVisible(R.id.iv_wholesalemanager_arrow, !isEdit);
        helper.setVisible(R.id.ll_wholesalemanager_operate, !isEdit);
        helper.setVisible(R.id.view_wholesalemanager_line, !isEdit);

        ImageView mCheckIconIV = helper.getView(R.id.iv_wholesalemanager_checkicon);
        // Positions never set read as false.
        mCheckIconIV.setSelected(isSelected.get(helper.getLayoutPosition()));

        helper.setText(R.id.tv_wholesalemanager_name, item.getRuleName())
                .setText(R.id.tv_wholesalemanager_state, item.isStatus() ? "开启" : "关闭");
        helper.setOnClickListener(R.id.tv_wholesalemanager_settingproduct, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSettingProductClick(view, helper.getLayoutPosition());
            }
        });
    }


    public void onCheckViewClick(View view, int position) {
        view.setSelected(!view.isSelected());
        isSelected.put(position, view.isSelected());
    }
    public abstract void onSettingProductClick(View view, int position) ;
}
