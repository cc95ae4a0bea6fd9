/*
 * Connects a splash screen's timer text and two image views to the activity's fields, and sends
 * clicks on the timer text to the activity's timerClick method. The constructor finds each
 * required view in the source view, casts it and stores it on the target. It keeps the clickable
 * view in its own field so unbind can detach the listener later. unbind clears the fields and the
 * listener, and it may be called only once after construction.
 */
package com.ys56.saas.ui.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the timer view only so unbind can remove its click listener. The constructor has already
   * placed that view in the target's fields.
   */
  private View view2131624293;

  @UiThread
  public SplashActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_splash_timer, "field 'mTimerTV' and method 'timerClick'");
    target.mTimerTV = Utils.castView(view, R.id.tv_splash_timer, "field 'mTimerTV'", TextView.class);
    view2131624293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timerClick();
      }
    });
    target.mLineIV = Utils.findRequiredViewAsType(source, R.id.iv_splash_line, "field 'mLineIV'", ImageView.class);
    target.mIndicatorIV = Utils.findRequiredViewAsType(source, R.id.iv_splash_indicator, "field 'mIndicatorIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTimerTV = null;
    target.mLineIV = null;
    target.mIndicatorIV = null;

    // Removing the listener drops the anonymous class that captured the target, so the view no
    // longer refers to the activity.
    view2131624293.setOnClickListener(null);
    view2131624293 = null;

    this.target = null;
  }
}
