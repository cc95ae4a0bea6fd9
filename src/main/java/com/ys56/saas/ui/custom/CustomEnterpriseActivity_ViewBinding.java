/*
 * Binds an enterprise screen's logo image and confirm button. Each is looked up by id, stored in a
 * target field and given a click listener that calls the matching target handler, and a private
 * copy of each view is kept for unbind. unbind clears both target fields, detaches both listeners
 * and drops target; calling it again throws IllegalStateException.
 */
package com.ys56.saas.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class CustomEnterpriseActivity_ViewBinding<T extends CustomEnterpriseActivity> implements Unbinder {
  protected T target;

  private View logoView;

  private View confirmView;

  @UiThread
  public CustomEnterpriseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_customenterprise_logo, "field 'mLogoIV' and method 'onLogoClick'");
    target.mLogoIV = Utils.castView(view, R.id.iv_customenterprise_logo, "field 'mLogoIV'", ImageView.class);
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoClick();
      }
    });
    // Reusing the local variable is fine because the previous view is already held in logoView
    // with its listener set.
    view = Utils.findRequiredView(source, R.id.btn_customenterprise_confirm, "field 'mConfirmBTN' and method 'onConfirmClick'");
    target.mConfirmBTN = Utils.castView(view, R.id.btn_customenterprise_confirm, "field 'mConfirmBTN'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLogoIV = null;
    target.mConfirmBTN = null;

    // Here the views are reachable only through logoView and confirmView, since the target fields
    // were cleared above.
    logoView.setOnClickListener(null);
    logoView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
