/*
 * Connects EditShippingActivity's eight view fields and two click handlers to views found under
 * source, and releases them in unbind. The constructor assigns each field with a type-checked
 * lookup, then attaches debounced listeners to the logistics company row and the save button.
 * unbind nulls the activity's fields, removes both listeners and clears target; it works once, and
 * a second call throws IllegalStateException.
 */
package com.ys56.saas.ui.booking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class EditShippingActivity_ViewBinding<T extends EditShippingActivity> implements Unbinder {
  protected T target;

  private View view2131624210;

  private View view2131624207;

  @UiThread
  public EditShippingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error. The fields are protected, which this class
    // can assign because it shares the activity's package.
    target.mTitleNameTV = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTitleNameTV'", TextView.class);
    target.mShipwayET = Utils.findRequiredViewAsType(source, R.id.et_editshipping_shipway, "field 'mShipwayET'", EditText.class);
    target.mLogisticsCompanyTV = Utils.findRequiredViewAsType(source, R.id.tv_editshipping_logisticscompany, "field 'mLogisticsCompanyTV'", TextView.class);
    target.mStartWeightET = Utils.findRequiredViewAsType(source, R.id.et_editshipping_startweight, "field 'mStartWeightET'", EditText.class);
    target.mAddWeightET = Utils.findRequiredViewAsType(source, R.id.et_editshipping_addweight, "field 'mAddWeightET'", EditText.class);
    target.mStartPriceET = Utils.findRequiredViewAsType(source, R.id.et_editshipping_startprice, "field 'mStartPriceET'", EditText.class);
    target.mAddPriceET = Utils.findRequiredViewAsType(source, R.id.et_editshipping_addprice, "field 'mAddPriceET'", EditText.class);
    target.mDescribET = Utils.findRequiredViewAsType(source, R.id.et_editshipping_describ, "field 'mDescribET'", EditText.class);
    View view;
    // Only views with click handlers are kept in fields here, because unbind needs them to remove
    // the listeners.
    view = Utils.findRequiredView(source, R.id.ll_editshipping_logisticscompany, "method 'logisticsCompanyClick'");
    view2131624210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logisticsCompanyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_editshipping_save, "method 'saveClick'");
    view2131624207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy so the null check and the field clearing below use the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the activity from holding on to views after unbind.
    target.mTitleNameTV = null;
    target.mShipwayET = null;
    target.mLogisticsCompanyTV = null;
    target.mStartWeightET = null;
    target.mAddWeightET = null;
    target.mStartPriceET = null;
    target.mAddPriceET = null;
    target.mDescribET = null;

    view2131624210.setOnClickListener(null);
    view2131624210 = null;
    view2131624207.setOnClickListener(null);
    view2131624207 = null;

    this.target = null;
  }
}
