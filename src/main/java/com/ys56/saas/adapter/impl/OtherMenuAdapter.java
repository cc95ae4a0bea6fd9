/*
 * Binds menu entries whose look follows an adapter-wide edit flag. In edit mode the row root is
 * marked selected and an operate icon appears, and that icon's selected state is the inverse of
 * the entry's check flag. Tapping the icon passes the row's position to the subclass's onAddClick.
 */
package com.ys56.saas.adapter.impl;

import android.view.View;

import com.ys56.lib.adapter.BaseQuickAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.saas.R;
import com.ys56.saas.entity.ModulesInfo;

import java.util.List;

/**
 * 其他菜单适配器
 */
public abstract class OtherMenuAdapter extends BaseQuickAdapter<ModulesInfo> {
    private boolean edit;

    public OtherMenuAdapter(List<ModulesInfo> data) {
        super(R.layout.item_othermenu, data);
    }

    /**
     * 是否编辑
     * @return
     */
    public boolean isEdit() {
        return edit;
    }

    /**
     * 设置是否编辑
     * @param edit
     */
    public void setEdit(boolean edit) {
        // Only stores the flag; rows already bound keep their old look until they are bound again.
        this.edit = edit;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ModulesInfo item) {
        helper.getView(R.id.rl_othermenu_rootview).setSelected(edit);
        helper.getView(R.id.iv_othermenu_operate).setSelected(!item.isCheck());
        helper.setText(R.id.tv_othermenu_name, item.getName())
                .setImageResource(R.id.iv_othermenu_icon, mContext.getResources().getIdentifier(item.getIconRes(), "mipmap", mContext.getPackageName()))
                .setVisible(R.id.iv_othermenu_operate, edit)
                .setOnClickListener(R.id.iv_othermenu_operate, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not when the row was bound,
                        // so it follows any moves made since.
                        onAddClick(v, helper.getLayoutPosition());
                    }
                });
    }

    protected abstract void onAddClick(View v, int position);
}
