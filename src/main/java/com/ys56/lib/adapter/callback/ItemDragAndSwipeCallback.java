/*
 * Connects an ItemTouchHelper to a BaseItemDraggableAdapter. Drags in any direction are allowed,
 * each move over another row is handed to onItemDragMoving, and selection and release become
 * onItemDragStart and onItemDragEnd.
 */
package com.ys56.lib.adapter.callback;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.ys56.lib.adapter.BaseItemDraggableAdapter;

/**
 * 把 ItemTouchHelper 的拖动转给 BaseItemDraggableAdapter；拖动由适配器在长按时开始，不支持滑动删除
 */
public class ItemDragAndSwipeCallback extends ItemTouchHelper.Callback {
    private final BaseItemDraggableAdapter mAdapter;

    public ItemDragAndSwipeCallback(BaseItemDraggableAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Off because the adapter itself calls startDrag from its long-click handler; otherwise
        // the helper would also start drags while the adapter has drag disabled.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Four drag directions suit grids as well as lists; the swipe flags are 0.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        mAdapter.onItemDragMoving(source, target);
        // Returning true tells the helper that the adapter has already moved the item.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Only the drag state marks a start; the idle state also arrives here when the selection
        // ends.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) mAdapter.onItemDragStart(viewHolder);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The helper calls this once the dragged view is released, and it runs after super's
        // reset, so it marks the end of the drag.
        mAdapter.onItemDragEnd(viewHolder);
    }
}
