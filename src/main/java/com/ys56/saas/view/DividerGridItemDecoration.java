/*
 * Draws grid lines for a RecyclerView. Every item reserves a divider strip on its right and
 * bottom, and onDraw paints those strips beneath the children.
 */
package com.ys56.saas.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ys56.saas.utils.DensityUtil;

/**
 * 网格分割线：每格右边和下边各一条，最后一列不画右边线。spanCount 与 GridLayoutManager 的列数一致
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
	private final int mSpanCount;
	private final int mDividerSize;
	private final Paint mPaint = new Paint();

	public DividerGridItemDecoration(Context context, int spanCount) {
		mSpanCount = spanCount;
		// The width is at least 1 px: at density 0.75, 0.5 dp gives 0.375 + 0.5 = 0.875, which
		// truncates to 0.
		mDividerSize = Math.max(1, DensityUtil.dp2px(context, 0.5f));
		mPaint.setColor(0xFFE5E5E5);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		outRect.set(0, 0, mDividerSize, mDividerSize);
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			int position = parent.getChildAdapterPosition(child);
			int left = child.getLeft();
			int top = child.getTop();
			int right = child.getRight();
			int bottom = child.getBottom();
			// The bottom strip extends past the right edge to fill the corner where it meets the
			// right strip.
			c.drawRect(left, bottom, right + mDividerSize, bottom + mDividerSize, mPaint);
			// The column comes from the adapter position: with spanCount 3, positions 2, 5 and 8
			// get no right line.
			if ((position + 1) % mSpanCount != 0) {
				c.drawRect(right, top, right + mDividerSize, bottom, mPaint);
			}
		}
	}
}
