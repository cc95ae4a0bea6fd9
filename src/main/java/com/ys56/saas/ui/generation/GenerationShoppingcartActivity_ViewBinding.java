/*
 * Connects GenerationShoppingcartActivity to its layout: it looks up each annotated view by id,
 * stores it in the activity's field, and gives five views debounced click listeners that call the
 * matching activity methods. The views that have listeners are also kept in this object's own
 * fields, so unbind can detach them later. Construct it once for a target; unbind then clears the
 * activity fields and the listeners and may only be called once.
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

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;

public class GenerationShoppingcartActivity_ViewBinding<T extends GenerationShoppingcartActivity> implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings are already cleared.
   */
  protected T target;

  /**
   * This field and the four view fields after it keep only the views that got click listeners, so
   * unbind can remove those listeners.
   */
  private View view2131624521;

  private View view2131624517;

  private View view2131624527;

  private View view2131624516;

  private View view2131624525;

  @UiThread
  public GenerationShoppingcartActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws if the id is missing from the view tree or the view is
    // not the requested type.
    target.mCustomNameTV = Utils.findRequiredViewAsType(source, R.id.tv_custominfo_customname, "field 'mCustomNameTV'", TextView.class);
    target.mDepotNameTV = Utils.findRequiredViewAsType(source, R.id.tv_custominfo_depot, "field 'mDepotNameTV'", TextView.class);
    target.mSelectTopEmptyTV = Utils.findRequiredViewAsType(source, R.id.tv_generation_selecttop_empty, "field 'mSelectTopEmptyTV'", TextView.class);
    // One lookup serves both the field and the click handler: the view is found once, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_generation_selecttop_edit, "field 'mSelectTopEditLL' and method 'selectTopEditClick'");
    target.mSelectTopEditLL = Utils.castView(view, R.id.ll_generation_selecttop_edit, "field 'mSelectTopEditLL'", LinearLayout.class);
    view2131624527 = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main thread, which stops double taps from opening screens twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTopEditClick();
      }
    });
    target.mSelectTopEditTV = Utils.findRequiredViewAsType(source, R.id.tv_generation_selecttop_edit, "field 'mSelectTopEditTV'", TextView.class);
    target.mProductListLLL = Utils.findRequiredViewAsType(source, R.id.listll_generation_productlist, "field 'mProductListLLL'", ListLinearLayout.class);
    target.mBottomLL = Utils.findRequiredViewAsType(source, R.id.ll_generation_bottom, "field 'mBottomLL'", LinearLayout.class);
    target.mBottomNumTV = Utils.findRequiredViewAsType(source, R.id.tv_generation_bottom_num, "field 'mBottomNumTV'", TextView.class);
    target.mBottomPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_generation_bottom_price, "field 'mBottomPriceTV'", TextView.class);
    // The depot row gets only a click handler and no activity field, so it is kept only here.
    view = Utils.findRequiredView(source, R.id.ll_custominfo_depot, "method 'selectDepotClick'");
    view2131624521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDepotClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_custominfo_customname, "method 'selectCustomClick'");
    view2131624517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCustomClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_generation_confirm, "method 'bottomConfirmClick'");
    view2131624516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomConfirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_generation_operate_add, "method 'operateAddClick'");
    view2131624525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.operateAddClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after clearing, fails here instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCustomNameTV = null;
    target.mDepotNameTV = null;
    target.mSelectTopEmptyTV = null;
    target.mSelectTopEditLL = null;
    target.mSelectTopEditTV = null;
    target.mProductListLLL = null;
    target.mBottomLL = null;
    target.mBottomNumTV = null;
    target.mBottomPriceTV = null;

    // The listeners capture target, so removing them breaks the views' references to the activity.
    view2131624527.setOnClickListener(null);
    view2131624527 = null;
    view2131624521.setOnClickListener(null);
    view2131624521 = null;
    view2131624517.setOnClickListener(null);
    view2131624517 = null;
    view2131624516.setOnClickListener(null);
    view2131624516 = null;
    view2131624525.setOnClickListener(null);
    view2131624525 = null;

    // Clearing target last marks this binding as spent for the check above.
    this.target = null;
  }
}
