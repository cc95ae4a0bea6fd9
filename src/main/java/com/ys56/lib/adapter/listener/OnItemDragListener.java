/*
 * Callbacks for a RecyclerView item drag: start, each move, end.
 */
package com.ys56.lib.adapter.listener;

import android.support.v7.widget.RecyclerView;

/**
 * Function :拖放监听接口
 */
public interface OnItemDragListener {
    /**
     * Receives both holders along with the source and target positions.
     */
    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
