/*
 * Shows one equal-width tab per title and keeps the tabs in step with a ViewPager in both
 * directions. Tapping a tab changes the page, while page callbacks recolor the tabs and move the
 * underline. onPageScrolled stores the current page and fraction, and dispatchDraw turns them into
 * the line's position.
 */
package com.ys56.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * ViewPager 的标签栏：标题平分宽度，当前标题高亮，LINE 样式在底部画一条随页面滑动的线
 */
public class ViewPagerIndicator extends LinearLayout {
    private static final int COLOR_NORMAL = 0xFF666666;
    private static final int COLOR_HIGHLIGHT = 0xFF1E88E5;

    public enum Indicator {
        LINE
    }

    /**
     * Draws only the line, always in the highlight colour.
     */
    private final Paint mPaint = new Paint();
    /**
     * Null until setIndicatorStyle is called, so no line is drawn by default.
     */
    private Indicator mIndicator;
    private ViewPager mViewPager;
    private int mPosition;
    /**
     * The fraction, from 0 to 1, of the way toward the next page.
     */
    private float mOffset;

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mPaint.setColor(COLOR_HIGHLIGHT);
    }

    public void setTabItemTitles(List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            // Copied to a final local so each click handler keeps its own index.
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTextColor(COLOR_NORMAL);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager != null) mViewPager.setCurrentItem(index);
                }
            });
            // Width 0 with weight 1 splits the width evenly among the tabs.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setIndicatorStyle(Indicator indicator) {
        mIndicator = indicator;
        invalidate();
    }

    /**
     * Call this after setTabItemTitles: highlight only recolours tabs that already exist, and
     * every child must be a TextView.
     */
    public void setViewPager(ViewPager viewPager, int pos) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mPosition = position;
                mOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                highlight(position);
            }
        });
        viewPager.setCurrentItem(pos);
        // Set here as well, so the line starts at pos even before any scroll callback arrives.
        mPosition = pos;
        highlight(pos);
    }

    private void highlight(int pos) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == pos ? COLOR_HIGHLIGHT : COLOR_NORMAL);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after super places the line over the tab texts.
        super.dispatchDraw(canvas);
        if (mIndicator != Indicator.LINE || getChildCount() == 0) return;
        float tabWidth = (float) getWidth() / getChildCount();
        // For example, a width of 900 with 3 tabs gives 300 per tab, and page 1 scrolled halfway
        // gives a line from 450 to 750.
        float left = (mPosition + mOffset) * tabWidth;
        // 2dp converted to pixels.
        float lineHeight = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, getHeight() - lineHeight, left + tabWidth, getHeight(), mPaint);
    }
}
