/*
 * Extends the quick adapter with long-press drag reordering driven by an ItemTouchHelper. Once
 * enableDragItem has stored a helper, a long press on a data row starts the drag. The helper's
 * callback then calls onItemDragStart, onItemDragMoving for each step and onItemDragEnd, which
 * reorder mData in place and pass positions to the optional OnItemDragListener. With drag off,
 * long presses go to the inherited long-click listener.
 */
package com.ys56.lib.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;

import com.ys56.lib.adapter.listener.OnItemDragListener;

import java.util.Collections;
import java.util.List;

/**
 * 可拖动排序的适配器：enableDragItem 后长按条目开始拖动（此时不再回调条目长按监听）
 */
public abstract class BaseItemDraggableAdapter<T> extends BaseQuickAdapter<T> {
    /**
     * Set only by enableDragItem; a long press while drag is enabled needs it to be non-null.
     */
    private ItemTouchHelper mItemTouchHelper;
    private boolean itemDragEnabled;
    private OnItemDragListener mOnItemDragListener;

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only data rows (type 0) get the drag-aware handler; footer and loading rows come back
        // from the parent without one.
        final BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (viewType == 0) {
            // Replaces the long-click listener the parent just installed, so the parent's handler
            // never runs for these rows.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemDragEnabled) {
                        mItemTouchHelper.startDrag(holder);
                        return true;
                    }
                    // With drag off this matches the parent: the press is consumed only if a
                    // listener exists and returns true.
                    return mOnRecyclerViewItemLongClickListener != null
                            && mOnRecyclerViewItemLongClickListener.onItemLongClick(v, holder.getLayoutPosition());
                }
            });
        }
        return holder;
    }

    public void enableDragItem(ItemTouchHelper itemTouchHelper) {
        mItemTouchHelper = itemTouchHelper;
        itemDragEnabled = true;
    }

    public void disableDragItem() {
        itemDragEnabled = false;
    }

    public void setOnItemDragListener(OnItemDragListener onItemDragListener) {
        mOnItemDragListener = onItemDragListener;
    }

    public void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemDragListener != null)
            mOnItemDragListener.onItemDragStart(viewHolder, viewHolder.getAdapterPosition());
    }

    /**
     * 逐位交换，把 source 的数据移到 target 的位置
     */
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Both positions are read before any swap, so the listener below receives the indices from
        // before the move.
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (to >= mData.size()) return;
        if (from < to) {
            // Adjacent swaps shift each row between from and to by one place. For example,
            // [A,B,C,D,E] moved from 1 to 4 becomes [A,C,D,E,B], which is exactly the single move
            // that notifyItemMoved reports.
            for (int i = from; i < to; i++) Collections.swap(mData, i, i + 1);
        } else {
            for (int i = from; i > to; i--) Collections.swap(mData, i, i - 1);
        }
        notifyItemMoved(from, to);
        if (mOnItemDragListener != null)
            mOnItemDragListener.onItemDragMoving(source, from, target, to);
    }

    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemDragListener != null)
            mOnItemDragListener.onItemDragEnd(viewHolder, viewHolder.getAdapterPosition());
    }
}
