/*
 * Connects WholeSaleAddActivity to its layout. Each required view is looked up by id, cast and
 * stored in the activity's annotated fields. The add-rule text and the save button get debounced
 * listeners that call onPrivilegeRuleAddClick and onSaveClick. With no base binding to extend, it
 * implements Unbinder itself and owns the target reference. unbind clears every field and
 * listener, and a second call throws.
 */
package com.ys56.saas.ui.booking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;

public class WholeSaleAddActivity_ViewBinding<T extends WholeSaleAddActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. Null marks the binding as already released.
   */
  protected T target;

  private View privilegeRuleAddView;

  private View saveView;

  @UiThread
  public WholeSaleAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the field text when the layout lacks the id or
    // holds a different view type.
    target.mNameET = Utils.findRequiredViewAsType(source, R.id.et_wholesaleadd_name, "field 'mNameET'", EditText.class);
    target.mStateTB = Utils.findRequiredViewAsType(source, R.id.tb_wholesaleadd_state, "field 'mStateTB'", ToggleButton.class);
    target.mUnitRG = Utils.findRequiredViewAsType(source, R.id.rg_wholesaleadd_unit, "field 'mUnitRG'", RadioGroup.class);
    target.mWayRG = Utils.findRequiredViewAsType(source, R.id.rg_wholesaleadd_way, "field 'mWayRG'", RadioGroup.class);
    target.mPrivilegeRuleRG = Utils.findRequiredViewAsType(source, R.id.rg_wholesaleadd_privilegerule, "field 'mPrivilegeRuleRG'", RadioGroup.class);
    target.mPrivilegeRuleLLL = Utils.findRequiredViewAsType(source, R.id.lll_wholesaleadd_privilegerule, "field 'mPrivilegeRuleLLL'", ListLinearLayout.class);
    target.mRankRV = Utils.findRequiredViewAsType(source, R.id.rv_wholesaleadd_rank, "field 'mRankRV'", RecyclerView.class);
    // One local is reused for both clickable views; the listener fields keep them for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_wholesaleadd_privilegerule_add, "method 'onPrivilegeRuleAddClick'");
    privilegeRuleAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivilegeRuleAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wholesaleadd_save, "method 'onSaveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than calling into views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNameET = null;
    target.mStateTB = null;
    target.mUnitRG = null;
    target.mWayRG = null;
    target.mPrivilegeRuleRG = null;
    target.mPrivilegeRuleLLL = null;
    target.mRankRV = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views
    // stop referencing it.
    privilegeRuleAddView.setOnClickListener(null);
    privilegeRuleAddView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    // Nulling the target last makes any later unbind hit the check above.
    this.target = null;
  }
}
