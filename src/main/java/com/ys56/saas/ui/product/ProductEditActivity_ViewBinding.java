/*
 * Binds ProductEditActivity's annotated fields to views found in the source view and wires three
 * clickable rows to its click methods through ButterKnife. The constructor fills the fields and
 * keeps each clicked view in a field of its own. unbind reverses this by nulling the fields,
 * removing the listeners and dropping the target, and may run only once per binding.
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

public class ProductEditActivity_ViewBinding<T extends ProductEditActivity> implements Unbinder {
  protected T target;

  private View view2131624860;

  private View view2131624874;

  private View view2131624877;

  @UiThread
  public ProductEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the layout lacks the id or the view
    // has the wrong type.
    target.mNameET = Utils.findRequiredViewAsType(source, R.id.et_productinfo_name, "field 'mNameET'", EditText.class);
    target.mClassifyTV = Utils.findRequiredViewAsType(source, R.id.tv_productinfo_classify, "field 'mClassifyTV'", TextView.class);
    target.mBrandTV = Utils.findRequiredViewAsType(source, R.id.tv_productinfo_brand, "field 'mBrandTV'", TextView.class);
    target.mUnitET = Utils.findRequiredViewAsType(source, R.id.et_productinfo_unit, "field 'mUnitET'", EditText.class);
    target.mHasSkuTV = Utils.findRequiredViewAsType(source, R.id.tv_other_hassku, "field 'mHasSkuTV'", TextView.class);
    // This view is both a field and a click target, so it is looked up once and then cast, and its
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.ll_other_salespriceandcode, "field 'mSalesPriceAndCodeLL' and method 'salesPriceAndCodeClick'");
    target.mSalesPriceAndCodeLL = Utils.castView(view, R.id.ll_other_salespriceandcode, "field 'mSalesPriceAndCodeLL'", LinearLayout.class);
    // Kept so unbind can detach the listener later.
    view2131624860 = view;
    // ButterKnife's debouncing listener lets one click through at a time, so a rapid double tap
    // calls the method once.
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
    target.mCodeTV = Utils.findRequiredViewAsType(source, R.id.tv_other_code, "field 'mCodeTV'", TextView.class);
    target.mOtherRV = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'mOtherRV'", RecyclerView.class);
    // The category and brand rows are click targets only; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.ll_productinfo_classify, "method 'classifyClick'");
    view2131624874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classifyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_productinfo_brand, "method 'brandClick'");
    view2131624877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.brandClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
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
    target.mCodeTV = null;
    target.mOtherRV = null;

    // Listeners are removed so the views stop referencing the activity after unbinding.
    view2131624860.setOnClickListener(null);
    view2131624860 = null;
    view2131624874.setOnClickListener(null);
    view2131624874 = null;
    view2131624877.setOnClickListener(null);
    view2131624877 = null;

    this.target = null;
  }
}
