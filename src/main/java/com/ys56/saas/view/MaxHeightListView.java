/*
 * Caps the list's height by measuring with an AT_MOST spec of mMaxHeight, so the list takes its
 * content height up to that cap. With mMaxHeight 0 or less, the parent's spec is used unchanged.
 */
package com.ys56.saas.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 可设置最大高度的ListView，内容超出时在最大高度内滚动
 */
public class MaxHeightListView extends ListView {
	private int mMaxHeight;

	public MaxHeightListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMaxHeight(int maxHeight) {
		mMaxHeight = maxHeight;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (mMaxHeight > 0) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
