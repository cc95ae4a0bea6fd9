/*
 * Drives a draggable list of home-page module tiles. When isHasSpread is true, the last data item
 * is drawn as an expand button instead of a module, and it stays pinned at the end. convert picks
 * the look for each row and remembers the expand row's view. onItemDragMoving refuses any move
 * that touches the last position. setOnItemDragListener wraps the caller's listener so the expand
 * row is hidden while a drag runs. A click on the expand icon goes to CommonSpreadListener.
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
 * 首页模块适配器
 */
public class HomeModulesAdapter extends BaseItemDraggableAdapter<ModulesInfo> implements View.OnClickListener{
    private CommonSpreadListener mCommonSpreadListener;
    /**
     * When true, the last position holds the expand button rather than a module, and drags cannot
     * move it or move anything onto it.
     */
    private boolean isHasSpread;
    /**
     * The expand row's view as it was last bound. It stays null until that row is bound, and the
     * drag wrapper hides it and shows it again through this reference.
     */
    private View mSpreadView = null;

    public HomeModulesAdapter(List<ModulesInfo> data, boolean isHasSpread) {
        super(R.layout.item_modules, data);
        this.isHasSpread = isHasSpread;
    }

    /**
     * 展开监听器
     * @param commonSpreadListener
     */
    public void setCommonSpreadListener(CommonSpreadListener commonSpreadListener) {
        mCommonSpreadListener = commonSpreadListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ModulesInfo item) {
        // Rows are reused, so all three views are hidden first and each branch below switches on
        // only what its row needs.
        helper.setVisible(R.id.iv_modules_spread, false)
                .setVisible(R.id.iv_modules_icon, false)
                .setVisible(R.id.tv_modules_name, false);
        if (isHasSpread && helper.getLayoutPosition() == mData.size() - 1) {     //展开扩展项
            helper.setVisible(R.id.iv_modules_spread, true)
                    .setOnClickListener(R.id.iv_modules_spread, this);
            mSpreadView = helper.getConvertView();
        } else {        //模块item
            helper.setVisible(R.id.iv_modules_icon, true)
                    .setVisible(R.id.tv_modules_name, true);
            // The icon is looked up by name among the mipmap resources, so getIconRes holds a
            // resource name, not an id; Android's getIdentifier gives 0 when no resource matches.
            helper.setImageResource(R.id.iv_modules_icon, mContext.getResources().getIdentifier(item.getIconRes(), "mipmap", mContext.getPackageName()))
                    .setText(R.id.tv_modules_name, item.getName());
        }
    }

    @Override
    public void onClick(View view) {
        // This adapter is set as click listener only on the expand icon, so that id is the only
        // case handled.
        switch (view.getId()) {
            case R.id.iv_modules_spread :
                if (null != mCommonSpreadListener) {
                    mCommonSpreadListener.onSpreadClick();
                }
                break;
        }
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (!isHasSpread) {
            super.onItemDragMoving(source, target);
        } else {
            // Ignores any move whose source or target is the last position, which keeps the expand
            // item last. Example: with 6 items, dragging position 2 onto position 5 does nothing.
            if (source.getLayoutPosition() != getItemCount() - 1 && target.getLayoutPosition() != getItemCount() - 1) {
                super.onItemDragMoving(source, target);
            }
        }
    }

    @Override
    public void setOnItemDragListener(final OnItemDragListener onItemDragListener) {
        if (!isHasSpread) {
            super.setOnItemDragListener(onItemDragListener);
        } else {
            // Wraps the caller's listener so the expand row is gone for the length of a drag and
            // visible again when it ends. The caller's listener may be null, and each callback
            // checks for that.
            super.setOnItemDragListener(new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    if (mSpreadView != null) {
                        mSpreadView.setVisibility(View.GONE);
                    }
                    if (onItemDragListener != null) {
                        onItemDragListener.onItemDragStart(viewHolder, pos);
                    }
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    if (onItemDragListener != null) {
                        onItemDragListener.onItemDragMoving(source, from, target, to);
                    }
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    if (mSpreadView != null) {
                        mSpreadView.setVisibility(View.VISIBLE);
                    }
                    if (onItemDragListener != null) {
                        onItemDragListener.onItemDragEnd(viewHolder, pos);
                    }
                }
            });
        }
    }

    /**
     * 展开监听器
     */
    public interface CommonSpreadListener {
        void onSpreadClick();
    }
}
