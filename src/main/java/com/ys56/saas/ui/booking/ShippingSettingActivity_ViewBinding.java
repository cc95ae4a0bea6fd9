/*
 * Wires ShippingSettingActivity's own views on top of the bindings made by its list base class:
 * the no-data layout is stored in the activity and taps on the add button reach addClick. unbind
 * lets the base class release its part first, then clears this layer.
 */
package com.ys56.saas.ui.booking;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;
import com.ys56.saas.ui.BaseListActivity_ViewBinding;

public class ShippingSettingActivity_ViewBinding<T extends ShippingSettingActivity> extends BaseListActivity_ViewBinding<T> {
  private View addView;

  @UiThread
  public ShippingSettingActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mNodataRL = Utils.findRequiredViewAsType(source, R.id.rl_shippingsetting_nodata, "field 'mNodataRL'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_shippingsetting_add, "method 'addClick'");
    addView = view;
    // The debouncing listener filters taps that come in quick succession, so a burst of taps calls
    // addClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local before super.unbind() so the fields below are still reachable if the base
    // clears this.target, as the WholeSaleAdd binding's unbind does.
    final T target = this.target;

    super.unbind();
    target.mNodataRL = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
