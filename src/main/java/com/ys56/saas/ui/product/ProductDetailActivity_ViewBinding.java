/*
 * Binds a ProductDetailActivity to its layout. The constructor looks up every required view by id,
 * stores it in the activity's fields, and makes the SKU row forward clicks to hasSkuClick.
 * unbind() clears those fields, removes the listener and drops the activity, and it throws if
 * called again.
 */
package com.ys56.saas.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class ProductDetailActivity_ViewBinding<T extends ProductDetailActivity> implements Unbinder {
  /**
   * Cleared by unbind(); a null here marks the bindings as already released.
   */
  protected T target;

  /**
   * Kept only so unbind() can remove the SKU row's click listener; the row is not stored on the
   * activity.
   */
  private View hasSkuView;

  @UiThread
  public ProductDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all fourteen bound views.
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.tv_productinfo_name, "field 'mNameTV'", TextView.class);
    target.mClassifyTV = Utils.findRequiredViewAsType(source, R.id.tv_productinfo_classify, "field 'mClassifyTV'", TextView.class);
    target.mBrandTV = Utils.findRequiredViewAsType(source, R.id.tv_productinfo_brand, "field 'mBrandTV'", TextView.class);
    target.mUnitTV = Utils.findRequiredViewAsType(source, R.id.tv_productinfo_unit, "field 'mUnitTV'", TextView.class);
    target.mHasSkuTV = Utils.findRequiredViewAsType(source, R.id.tv_other_hassku, "field 'mHasSkuTV'", TextView.class);
    target.mHasSkuArrowIV = Utils.findRequiredViewAsType(source, R.id.iv_other_hassku_arrow, "field 'mHasSkuArrowIV'", ImageView.class);
    target.mHasSkuLineView = Utils.findRequiredView(source, R.id.view_other_hassku_line, "field 'mHasSkuLineView'");
    target.mHasSkuBelowPromptTV = Utils.findRequiredViewAsType(source, R.id.tv_other_hassku_below_prompt, "field 'mHasSkuBelowPromptTV'", TextView.class);
    target.mSalesPriceLL = Utils.findRequiredViewAsType(source, R.id.ll_other_salesprice, "field 'mSalesPriceLL'", LinearLayout.class);
    target.mSalespriceLineView = Utils.findRequiredView(source, R.id.view_other_salesprice_line, "field 'mSalespriceLineView'");
    target.mSalesPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_other_salesprice, "field 'mSalesPriceTV'", TextView.class);
    target.mCodeLL = Utils.findRequiredViewAsType(source, R.id.ll_other_code, "field 'mCodeLL'", LinearLayout.class);
    target.mCodeTV = Utils.findRequiredViewAsType(source, R.id.tv_other_code, "field 'mCodeTV'", TextView.class);
    target.mOtherRV = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'mOtherRV'", RecyclerView.class);
    View view;
    // The SKU row is looked up separately because it is a click target only; hasSkuClick itself
    // ignores clicks when the product has no SKUs.
    view = Utils.findRequiredView(source, R.id.ll_other_hassku, "method 'hasSkuClick'");
    hasSkuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hasSkuClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a repeated call instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNameTV = null;
    target.mClassifyTV = null;
    target.mBrandTV = null;
    target.mUnitTV = null;
    target.mHasSkuTV = null;
    target.mHasSkuArrowIV = null;
    target.mHasSkuLineView = null;
    target.mHasSkuBelowPromptTV = null;
    target.mSalesPriceLL = null;
    target.mSalespriceLineView = null;
    target.mSalesPriceTV = null;
    target.mCodeLL = null;
    target.mCodeTV = null;
    target.mOtherRV = null;

    // Removes the listener, which captures target, before releasing the activity reference.
    hasSkuView.setOnClickListener(null);
    hasSkuView = null;

    this.target = null;
  }
}
