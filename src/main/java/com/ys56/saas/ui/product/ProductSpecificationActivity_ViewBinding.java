/*
 * Links ProductSpecificationActivity's annotated fields and two click methods to views found in
 * the given source view, and undoes the links on unbind. It fills the seven fields by id and sets
 * click listeners for the grouping row and the empty-state add button. It keeps those two views so
 * unbind can remove their listeners. unbind nulls every field, and a second call throws because
 * target is already null.
 */
package com.ys56.saas.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;

public class ProductSpecificationActivity_ViewBinding<T extends ProductSpecificationActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View view2131624921;

  private View view2131624927;

  @UiThread
  public ProductSpecificationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.mHasSkuTB = Utils.findRequiredViewAsType(source, R.id.tb_productspecification_hassku, "field 'mHasSkuTB'", ToggleButton.class);
    target.mGroupingView = Utils.findRequiredView(source, R.id.productspecification_grouping, "field 'mGroupingView'");
    target.mSpecificationValueView = Utils.findRequiredView(source, R.id.productspecification_specificationvalue, "field 'mSpecificationValueView'");
    target.mGroupingTV = Utils.findRequiredViewAsType(source, R.id.tv_productspecification_grouping, "field 'mGroupingTV'", TextView.class);
    target.mSpecificationGV = Utils.findRequiredViewAsType(source, R.id.gv_productspecafication_specification, "field 'mSpecificationGV'", GridView.class);
    target.mSpecificationEmptyLL = Utils.findRequiredViewAsType(source, R.id.ll_productspecification_specification_empty, "field 'mSpecificationEmptyLL'", LinearLayout.class);
    target.mAttributeLLL = Utils.findRequiredViewAsType(source, R.id.lll_productspecification_specificationvalue, "field 'mAttributeLLL'", ListLinearLayout.class);
    // The view is bound for its click method only, so no target field holds it.
    view = Utils.findRequiredView(source, R.id.ll_productspecification_grouping, "method 'selectGroupingClick'");
    view2131624921 = view;
    // DebouncingOnClickListener forwards a click to doClick and drops further clicks from the same
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGroupingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_productspecification_specification_empty_add, "method 'specificationEmptyAddClick'");
    view2131624927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.specificationEmptyAddClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHasSkuTB = null;
    target.mGroupingView = null;
    target.mSpecificationValueView = null;
    target.mGroupingTV = null;
    target.mSpecificationGV = null;
    target.mSpecificationEmptyLL = null;
    target.mAttributeLLL = null;

    // Listeners are removed because the anonymous listeners hold target; leaving them would keep
    // the activity reachable from its views.
    view2131624921.setOnClickListener(null);
    view2131624921 = null;
    view2131624927.setOnClickListener(null);
    view2131624927 = null;

    this.target = null;
  }
}
