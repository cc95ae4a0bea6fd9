// Stand-in for the RollViewPager library's view, written from its callers (HomeFragment and its layout).
package com.jude.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * 轮播图: 一个ViewPager, 每隔PLAY_DELAY毫秒翻到下一页(最后一页后回到第一页)
 */
public class RollPagerView extends FrameLayout {

    /**
     * The delay is fixed at 3000 ms in this stub, unlike the library, where setPlayDelay or the
     * rollviewpager_play_delay XML attribute sets it.
     */
    private static final int PLAY_DELAY = 3000;

    private ViewPager mViewPager;
    private View mHintView;
    private Handler mHandler = new Handler();
    private Runnable mPlay = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mViewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1)
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % adapter.getCount(), true);
            mHandler.postDelayed(this, PLAY_DELAY);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
    }

    // 翻页动画时长(毫秒)
    public void setAnimationDurtion(final int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(mViewPager, new Scroller(getContext(), (Interpolator) null) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 指示点, null为不显示
    public void setHintView(View hintView) {
        if (mHintView != null)
            removeView(mHintView);
        mHintView = hintView;
        if (hintView != null)
            addView(hintView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mHandler.removeCallbacks(mPlay);
        mHandler.postDelayed(mPlay, PLAY_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mPlay);
        super.onDetachedFromWindow();
    }
}
