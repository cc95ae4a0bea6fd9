/*
 * Gives each grid item fixed margins on all four sides, finding its column from its adapter
 * position.
 */
package com.ys56.lib.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格间距：每个条目四周留给定的间距，最右一列的右边距与左边距相同
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpanCount;
    private final int mLeft, mTop, mRight, mBottom;

    public SpaceItemDecoration(int spanCount, int left, int top, int right, int bottom) {
        mSpanCount = spanCount;
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % mSpanCount;
        // For example, with spanCount 3, position 5 is column 2, the last, so its right margin
        // equals the left one, while positions 3 and 4 get the right margin. The column is only
        // correct when every item spans one column.
        outRect.set(mLeft, mTop, column == mSpanCount - 1 ? mLeft : mRight, mBottom);
    }
}
