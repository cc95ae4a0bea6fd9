/*
 * Connects GenerationSubmitFinishActivity to its layout. It looks up eight views by id into the
 * activity's fields and attaches debounced click listeners to the continue and my-order buttons,
 * which call continueClick and myOrderClick. The two buttons are kept in this object's fields so
 * unbind can detach their listeners before clearing the activity fields; unbind may run only once.
 */
package com.ys56.saas.ui.generation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class GenerationSubmitFinishActivity_ViewBinding<T extends GenerationSubmitFinishActivity> implements Unbinder {
  /**
   * Kept until unbind; null means the bindings are already cleared.
   */
  protected T target;

  /**
   * This field and the next hold the two buttons that get listeners, so unbind can detach them;
   * the buttons are not fields of the activity.
   */
  private View view2131625139;

  private View view2131625140;

  @UiThread
  public GenerationSubmitFinishActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or the view has the wrong type, so a layout
    // without one of these views fails here.
    target.mTitleNameTV = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTitleNameTV'", TextView.class);
    target.mSuccessLL = Utils.findRequiredViewAsType(source, R.id.submitorder_success, "field 'mSuccessLL'", LinearLayout.class);
    target.mSuccessPriceLL = Utils.findRequiredViewAsType(source, R.id.ll_submitorder_success_price, "field 'mSuccessPriceLL'", LinearLayout.class);
    target.mSuccessPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_success_price, "field 'mSuccessPriceTV'", TextView.class);
    target.mSuccessCodeLL = Utils.findRequiredViewAsType(source, R.id.ll_submitorder_success_code, "field 'mSuccessCodeLL'", LinearLayout.class);
    target.mSuccessCodeTV = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_success_code, "field 'mSuccessCodeTV'", TextView.class);
    target.mFailLL = Utils.findRequiredViewAsType(source, R.id.submitorder_fail, "field 'mFailLL'", LinearLayout.class);
    target.mFailCauseTV = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_fail_msg, "field 'mFailCauseTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submitordersuccess_continue, "method 'continueClick'");
    view2131625139 = view;
    // Debouncing drops a second tap that arrives before the first is re-enabled, so a button
    // cannot start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submitordersuccess_myorder, "method 'myOrderClick'");
    view2131625140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOrderClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleNameTV = null;
    target.mSuccessLL = null;
    target.mSuccessPriceLL = null;
    target.mSuccessPriceTV = null;
    target.mSuccessCodeLL = null;
    target.mSuccessCodeTV = null;
    target.mFailLL = null;
    target.mFailCauseTV = null;

    // Removing the listeners drops their captured reference to target.
    view2131625139.setOnClickListener(null);
    view2131625139 = null;
    view2131625140.setOnClickListener(null);
    view2131625140 = null;

    // Set to null last, so the check above detects a repeated unbind.
    this.target = null;
  }
}
