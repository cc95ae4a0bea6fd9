/*
 * Binds ProductSkuActivity's six annotated fields to views in the source view and wires the top
 * settings text to onSettingClick through ButterKnife's debouncing click listener. unbind clears
 * the fields, removes that listener and drops the target, and a second call throws.
 */
package com.ys56.saas.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;

public class ProductSkuActivity_ViewBinding<T extends ProductSkuActivity> implements Unbinder {
  protected T target;

  private View view2131624920;

  @UiThread
  public ProductSkuActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleNameTV = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTitleNameTV'", TextView.class);
    target.mRightTextTV = Utils.findRequiredViewAsType(source, R.id.tv_title_righttext, "field 'mRightTextTV'", TextView.class);
    // Plain View fields use findRequiredView, which needs no type cast.
    target.mTopView = Utils.findRequiredView(source, R.id.productsku_top, "field 'mTopView'");
    target.mTopPromptTV = Utils.findRequiredViewAsType(source, R.id.tv_productsku_top_prompt, "field 'mTopPromptTV'", TextView.class);
    target.mLineView = Utils.findRequiredView(source, R.id.view_productsku_line, "field 'mLineView'");
    target.mProductSkuLLL = Utils.findRequiredViewAsType(source, R.id.lll_productsku, "field 'mProductSkuLLL'", ListLinearLayout.class);
    View view;
    // The settings view is only a click target, kept in view2131624920 so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_productsku_top_setting, "method 'onSettingClick'");
    view2131624920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleNameTV = null;
    target.mRightTextTV = null;
    target.mTopView = null;
    target.mTopPromptTV = null;
    target.mLineView = null;
    target.mProductSkuLLL = null;

    view2131624920.setOnClickListener(null);
    view2131624920 = null;

    this.target = null;
  }
}
