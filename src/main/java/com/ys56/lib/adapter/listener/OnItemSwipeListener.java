/*
 * Callbacks for a RecyclerView item swipe: start, drawing while moving, completed swipe, and view
 * cleanup.
 */
package com.ys56.lib.adapter.listener;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

public interface OnItemSwipeListener {
    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * Receives a Canvas to draw on with the dx, dY and isCurrentlyActive values.
     */
    void onItemSwipeMoving(Canvas canvas,
                           RecyclerView.ViewHolder vh, float dx, float dY, boolean isCurrentlyActive);

    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    void clearView(RecyclerView.ViewHolder viewHolder, int pos);
}
