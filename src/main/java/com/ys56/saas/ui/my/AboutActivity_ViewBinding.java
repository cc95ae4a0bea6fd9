/*
 * Connects AboutActivity's layout to the activity. The constructor looks up three display views
 * into the activity's fields and puts debounced click listeners on four rows, each calling the
 * matching handler. The row views are kept in fields so unbind can detach their listeners. unbind
 * clears everything and can run once; a second call finds target null and throws.
 */
package com.ys56.saas.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  /**
   * This is set in the constructor and nulled at the end of unbind. A null value marks a binding
   * that is already cleared.
   */
  protected T target;

  /**
   * This view is held only so unbind can remove the listener from it. The same holds for the other
   * three row fields.
   */
  private View mCheckVersionLayoutView;

  private View mCustomQQView;

  private View mQqunView;

  private View mServiceTelView;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails when the id is missing from the layout or the view has another type. The
    // description string names the field in that error.
    target.mVersionNameTV = Utils.findRequiredViewAsType(source, R.id.tv_about_versionname, "field 'mVersionNameTV'", TextView.class);
    target.mCheckVersionIV = Utils.findRequiredViewAsType(source, R.id.iv_about_checkversion, "field 'mCheckVersionIV'", ImageView.class);
    target.mCheckVersionTV = Utils.findRequiredViewAsType(source, R.id.tv_about_checkversion, "field 'mCheckVersionTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_about_checkversion, "method 'checkVersion'");
    mCheckVersionLayoutView = view;
    // DebouncingOnClickListener drops a second click that arrives within its short window. A quick
    // double tap therefore calls checkVersion only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkVersion();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_customqq, "method 'customQQClick'");
    mCustomQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customQQClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_qqun, "method 'qqunClick'");
    mQqunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqunClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_servicetel, "method 'serviceTelClick'");
    mServiceTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceTelClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind stops here, before it would touch row views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields means later access to these views from the activity sees null
    // instead of a detached view.
    target.mVersionNameTV = null;
    target.mCheckVersionIV = null;
    target.mCheckVersionTV = null;

    mCheckVersionLayoutView.setOnClickListener(null);
    mCheckVersionLayoutView = null;
    mCustomQQView.setOnClickListener(null);
    mCustomQQView = null;
    mQqunView.setOnClickListener(null);
    mQqunView = null;
    mServiceTelView.setOnClickListener(null);
    mServiceTelView = null;

    // This is cleared last, so the null check above catches any later call.
    this.target = null;
  }
}
