/*
 * Shows a popup centered over an activity window and dims that window while the popup is open.
 * Constructors without a size use three quarters of the screen width and wrap the content height.
 * All constructors then run init for focus, outside touch and animation. The dismiss-listener
 * override wraps every listener, so the window alpha is restored before any caller callback runs.
 */
package com.ys56.saas.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ys56.saas.R;

public class CenterPopupWindow extends PopupWindow{
	protected Activity mActivity;
	private float backgroundAlpha = 0.5f;
	private int mWidth;
	private int mHeight;

	public CenterPopupWindow(Activity activity) {
		super(activity);

		this.mActivity = activity;
		// For example, a 1080 px wide display gives an 810 px wide popup; mActivity is set first
		// because getWindowsWidth reads it.
		this.mWidth = getWindowsWidth() * 3 / 4;
		this.mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

		setWidth(mWidth);
		setHeight(mHeight);
		init();
	}

	public CenterPopupWindow(View contentView) {
		super(contentView);

		// The content view's context must be an Activity, or this cast throws.
		this.mActivity = (Activity) contentView.getContext();
		this.mWidth = getWindowsWidth() * 3 / 4;
		this.mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

		setWidth(mWidth);
		setHeight(mHeight);
		init();
	}

	public CenterPopupWindow(View contentView, int width, int height) {
		super(contentView, width, height);

		this.mActivity = (Activity) contentView.getContext();
		// The caller's size is used as given here, with no three-quarter default.
		this.mWidth = width;
		this.mHeight = height;
		init();
	}

	public CenterPopupWindow(View contentView, int width, int height, boolean focusable) {
		super(contentView, width, height, focusable);

		this.mActivity = (Activity) contentView.getContext();
		this.mWidth = width;
		this.mHeight = height;
		init();
	}

	private void init() {
		// popupwindow的属性
		setFocusable(true);
		setTouchable(true);
		// A background drawable together with outside touchability lets taps outside the popup
		// dismiss it.
		setBackgroundDrawable(new ColorDrawable());
		setOutsideTouchable(true);
		setAnimationStyle(R.style.popwindow_anim_style);

		// Installs the restoring wrapper up front, so the alpha is reset even if no caller ever
		// sets a listener.
		setOnDismissListener(null);// 执行回复透明度的操作
	}

	@Override
	public void setOnDismissListener(final OnDismissListener onDismissListener) {
		// A later call replaces the wrapper with a new one, which still restores alpha before
		// calling the given listener.
		super.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				backgroundAlpha(1.0f);

				if(onDismissListener != null) {
					onDismissListener.onDismiss();
				}
			}
		});
	}

	private void backgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
		lp.alpha = bgAlpha; // 0.0-1.0
		// Only exactly 1 clears the dim flag; any other value turns dimming on.
		if (bgAlpha == 1) {
			mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		} else {
			mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		}
		mActivity.getWindow().setAttributes(lp);
	}

	/**
	 * 显示窗体
	 */
	public CenterPopupWindow show() {
		// Dims with the alpha set by then, 0.5 unless changed. The decor view anchors the popup to
		// the activity window's center.
		backgroundAlpha(backgroundAlpha);
		showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		return this;
	}

	/**
	 * 获取窗口的宽度
	 *
	 * @return
	 */
	protected int getWindowsWidth() {
		// Returns the display's full width in pixels, not the popup's width.
		DisplayMetrics dm = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	public float getBackgroundAlpha() {
		return backgroundAlpha;
	}

	/**
	 * Takes effect on the next show, which applies the stored value.
	 */
	public CenterPopupWindow setBackgroundAlpha(float backgroundAlpha) {
		this.backgroundAlpha = backgroundAlpha;
		return this;
	}
}
