/*
 * Binds CommonMenuActivity's seven view fields to views in its layout by resource id. The
 * constructor looks up each id under source and casts the view to the field's type. Butter Knife's
 * findRequiredViewAsType throws if a view is missing, naming the field in its message. unbind
 * clears those fields and drops the target.
 */
package com.ys56.saas.ui.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class CommonMenuActivity_ViewBinding<T extends CommonMenuActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public CommonMenuActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleRightTextTV = Utils.findRequiredViewAsType(source, R.id.tv_title_righttext, "field 'mTitleRightTextTV'", TextView.class);
    target.mTopPromptTV = Utils.findRequiredViewAsType(source, R.id.tv_common_top_prompt, "field 'mTopPromptTV'", TextView.class);
    target.mCommonRV = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mCommonRV'", RecyclerView.class);
    target.mBookingRV = Utils.findRequiredViewAsType(source, R.id.rv_booking, "field 'mBookingRV'", RecyclerView.class);
    target.mBasisRV = Utils.findRequiredViewAsType(source, R.id.rv_basis, "field 'mBasisRV'", RecyclerView.class);
    target.mPurchaseSellStockRV = Utils.findRequiredViewAsType(source, R.id.rv_purchasesellstock, "field 'mPurchaseSellStockRV'", RecyclerView.class);
    target.mCustomManagerRV = Utils.findRequiredViewAsType(source, R.id.rv_custommanager, "field 'mCustomManagerRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleRightTextTV = null;
    target.mTopPromptTV = null;
    target.mCommonRV = null;
    target.mBookingRV = null;
    target.mBasisRV = null;
    target.mPurchaseSellStockRV = null;
    target.mCustomManagerRV = null;

    this.target = null;
  }
}
