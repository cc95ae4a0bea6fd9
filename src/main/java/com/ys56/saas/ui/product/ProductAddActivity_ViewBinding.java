/*
 * Binds a ProductAddActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches click listeners that forward to the activity's
 * handler methods. Views that carry a listener are also kept in this object's own fields so that
 * unbind() can detach the listeners later. The constructor must run on the UI thread once the
 * layout is in place. unbind() may be called only once afterwards; a second call throws.
 */
package com.ys56.saas.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class ProductAddActivity_ViewBinding<T extends ProductAddActivity> implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each of these holds a view that received a click listener so unbind() can remove it; of them,
   * only the sales-price-and-code row is also stored on the activity.
   */
  private View salesPriceAndCodeView;

  private View saveView;

  private View classifyView;

  private View brandView;

  private View hasSkuView;

  @UiThread
  public ProductAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type; the quoted text names the field in that error.
    target.mNameET = Utils.findRequiredViewAsType(source, R.id.et_productinfo_name, "field 'mNameET'", EditText.class);
    target.mClassifyTV = Utils.findRequiredViewAsType(source, R.id.tv_productinfo_classify, "field 'mClassifyTV'", TextView.class);
    target.mBrandTV = Utils.findRequiredViewAsType(source, R.id.tv_productinfo_brand, "field 'mBrandTV'", TextView.class);
    target.mUnitET = Utils.findRequiredViewAsType(source, R.id.et_productinfo_unit, "field 'mUnitET'", EditText.class);
    target.mHasSkuTV = Utils.findRequiredViewAsType(source, R.id.tv_other_hassku, "field 'mHasSkuTV'", TextView.class);
    View view;
    // This row is both a bound field and a click target, so it is found once as a plain View, kept
    // for unbind(), then cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.ll_other_salespriceandcode, "field 'mSalesPriceAndCodeLL' and method 'salesPriceAndCodeClick'");
    target.mSalesPriceAndCodeLL = Utils.castView(view, R.id.ll_other_salespriceandcode, "field 'mSalesPriceAndCodeLL'", LinearLayout.class);
    salesPriceAndCodeView = view;
    // The debouncing listener drops repeat clicks until the main thread has processed the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salesPriceAndCodeClick();
      }
    });
    target.mSalesPriceLL = Utils.findRequiredViewAsType(source, R.id.ll_other_salesprice, "field 'mSalesPriceLL'", LinearLayout.class);
    target.mSalesPriceET = Utils.findRequiredViewAsType(source, R.id.et_other_salesprice, "field 'mSalesPriceET'", EditText.class);
    target.mSalesPriceLineView = Utils.findRequiredView(source, R.id.view_other_salesprice_line, "field 'mSalesPriceLineView'");
    target.mCodeLL = Utils.findRequiredViewAsType(source, R.id.ll_other_code, "field 'mCodeLL'", LinearLayout.class);
    target.mCodeET = Utils.findRequiredViewAsType(source, R.id.et_other_code, "field 'mCodeET'", EditText.class);
    target.mOtherRV = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'mOtherRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_productadd_save, "method 'onSaveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the save handler receives the clicked view; the other handlers take no arguments.
        target.onSaveClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_productinfo_classify, "method 'classifyClick'");
    classifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classifyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_productinfo_brand, "method 'brandClick'");
    brandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.brandClick();
      }
    });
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
    // Fails fast on a second call, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNameET = null;
    target.mClassifyTV = null;
    target.mBrandTV = null;
    target.mUnitET = null;
    target.mHasSkuTV = null;
    target.mSalesPriceAndCodeLL = null;
    target.mSalesPriceLL = null;
    target.mSalesPriceET = null;
    target.mSalesPriceLineView = null;
    target.mCodeLL = null;
    target.mCodeET = null;
    target.mOtherRV = null;

    // Detaches the listeners so the views no longer reach the activity through the anonymous
    // listener classes, which capture target.
    salesPriceAndCodeView.setOnClickListener(null);
    salesPriceAndCodeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    classifyView.setOnClickListener(null);
    classifyView = null;
    brandView.setOnClickListener(null);
    brandView = null;
    hasSkuView.setOnClickListener(null);
    hasSkuView = null;

    this.target = null;
  }
}
