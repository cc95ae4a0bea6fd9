/*
 * Renders a draggable list of menu modules whose look and behaviour depend on an edit flag.
 * convert marks each root view selected while editing, looks up the module's icon name as a mipmap
 * resource, and routes taps on the operate button to the subclass's onSubClick.
 * setOnItemDragListener wraps the caller's listener so that drag events reach it only while edit
 * is true.
 */
package com.ys56.saas.adapter.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ys56.lib.adapter.BaseItemDraggableAdapter;
import com.ys56.lib.adapter.BaseViewHolder;
import com.ys56.lib.adapter.listener.OnItemDragListener;
import com.ys56.saas.R;
import com.ys56.saas.entity.ModulesInfo;

import java.util.List;

/**
 * 常用菜单Adapter
 */

public abstract class CommonMenuAdapter extends BaseItemDraggableAdapter<ModulesInfo> {

    /**
     * Read on every bind and on every drag callback, so a change takes effect for drags at once
     * but for row looks only when rows are bound again.
     */
    private boolean edit;

    public CommonMenuAdapter(List<ModulesInfo> data) {
        super(R.layout.item_commonmenu, data);
    }

    public boolean isEdit() {
        return edit;
    }

    /**
     * Only stores the flag and triggers no refresh, so rows already on screen keep their old state
     * until they are rebound.
     */
    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ModulesInfo item) {
        helper.getView(R.id.rl_commonmenu_rootview).setSelected(edit);
        // getIdentifier returns 0 when the app package has no mipmap with the module's icon name.
        helper.setText(R.id.tv_commonmenu_name,item.getName())
                .setImageResource(R.id.iv_commonmenu_icon, mContext.getResources().getIdentifier(item.getIconRes(),
                        "mipmap", mContext.getPackageName()))
                .setVisible(R.id.iv_commonmenu_operate,!item.isCheck())
                .setVisible(R.id.iv_commonmenu_operate,edit)
                .setOnClickListener(R.id.iv_commonmenu_operate, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getLayoutPosition is read at click time, so the index passed on follows
                        // the row after drags have moved it.
                        onSubClick(view,helper.getLayoutPosition());
                    }
                });
    }

    protected abstract void onSubClick(View view,int position);

    @Override
    public void setOnItemDragListener(final OnItemDragListener onItemDragListener) {
        // The wrapper is registered even when the argument is null; each callback checks for null,
        // so events outside edit mode or with no listener are dropped.
        super.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                if (edit) {
                    if(onItemDragListener != null)
                        onItemDragListener.onItemDragStart(viewHolder,pos);
                }
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                if (edit) {
                    if(onItemDragListener != null)
                        onItemDragListener.onItemDragMoving(source, from, target, to);
                }
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                if (edit) {
                    if(onItemDragListener != null)
                        onItemDragListener.onItemDragEnd(viewHolder,pos);
                }
            }
        });
    }

}
