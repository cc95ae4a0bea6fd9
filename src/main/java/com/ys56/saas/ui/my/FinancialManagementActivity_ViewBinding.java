/*
 * Attaches debounced click listeners to the recharge and order-manager rows of
 * FinancialManagementActivity; the listeners call rechargeClick and orderManagerClick. No activity
 * fields are bound, so unbind only detaches the two listeners and clears the target. A second
 * unbind throws.
 */
package com.ys56.saas.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class FinancialManagementActivity_ViewBinding<T extends FinancialManagementActivity> implements Unbinder {
  /**
   * This is set in the constructor and nulled at the end of unbind. A null value marks a binding
   * that is already cleared.
   */
  protected T target;

  /**
   * This view is kept only so unbind can detach its listener, and mOrderManagerView is kept for
   * the same reason.
   */
  private View mRechargeView;

  private View mOrderManagerView;

  @UiThread
  public FinancialManagementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_financialmanagement_recharge, "method 'rechargeClick'");
    mRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_financialmanagement_ordermanager, "method 'orderManagerClick'");
    mOrderManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderManagerClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    mRechargeView.setOnClickListener(null);
    mRechargeView = null;
    mOrderManagerView.setOnClickListener(null);
    mOrderManagerView = null;

    this.target = null;
  }
}
