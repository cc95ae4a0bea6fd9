/*
 * Connects DeliveryManagementActivity's four annotated fields and its backClick and searchClick
 * handlers to views found by id. The back and search views are kept only so unbind can detach
 * their debouncing click listeners. unbind nulls the fields, clears both listeners and drops the
 * target, and a second call throws.
 */
package com.ys56.saas.ui.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.lib.view.ViewPagerIndicator;
import com.ys56.saas.R;

public class DeliveryManagementActivity_ViewBinding<T extends DeliveryManagementActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View searchView;

  @UiThread
  public DeliveryManagementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSearchET = Utils.findRequiredViewAsType(source, R.id.et_delivery_search, "field 'mSearchET'", EditText.class);
    target.mIndicatorVPI = Utils.findRequiredViewAsType(source, R.id.vpi_delivery_indicator, "field 'mIndicatorVPI'", ViewPagerIndicator.class);
    target.mViewPagerVP = Utils.findRequiredViewAsType(source, R.id.vp_delivery_viewpager, "field 'mViewPagerVP'", ViewPager.class);
    target.mTitleNameLL = Utils.findRequiredViewAsType(source, R.id.ll_delivery_title_name, "field 'mTitleNameLL'", LinearLayout.class);
    // The back icon is bound only to a method, with no field, so backView is the sole reference
    // used to detach it later.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    // Search taps pass both this debouncing listener and the isFastClick check inside searchClick.
    view = Utils.findRequiredView(source, R.id.iv_delivery_search, "method 'searchClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here rather than dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mSearchET = null;
    target.mIndicatorVPI = null;
    target.mViewPagerVP = null;
    target.mTitleNameLL = null;

    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    this.target = null;
  }
}
