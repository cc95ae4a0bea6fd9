/*
 * Wires an address form to its views. Three edit texts are looked up by id and stored in target
 * fields. Three region text views are stored both in target fields and in this object, so their
 * click listeners can be removed later, and a click on each calls the matching target handler.
 * unbind must run once, after the constructor: it clears the fields and listeners and then drops
 * target, so a second call throws IllegalStateException.
 */
package com.ys56.saas.ui.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener; target's own field is cleared separately.
   */
  private View provinceRegionView;

  private View cityRegionView;

  private View districtRegionView;

  @UiThread
  public AddAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mConsigneenameET = Utils.findRequiredViewAsType(source, R.id.et_addaddress_consigneename, "field 'mConsigneenameET'", EditText.class);
    target.mAddressDetailET = Utils.findRequiredViewAsType(source, R.id.et_addaddress_addressdetail, "field 'mAddressDetailET'", EditText.class);
    target.mPhoneET = Utils.findRequiredViewAsType(source, R.id.et_addaddress_phone, "field 'mPhoneET'", EditText.class);
    View view;
    // The view is fetched untyped first because it serves two bindings, a field and a click
    // handler. castView then checks that it is a TextView, and the message names both bindings.
    view = Utils.findRequiredView(source, R.id.tv_addaddress_provinceregion, "field 'mProvinceRegionTV' and method 'onProvinceRegionClick'");
    target.mProvinceRegionTV = Utils.castView(view, R.id.tv_addaddress_provinceregion, "field 'mProvinceRegionTV'", TextView.class);
    provinceRegionView = view;
    // The listener captures target, which is why the constructor parameter is final. The
    // debouncing base ignores a repeat click that arrives before it re-enables itself, rather than
    // calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProvinceRegionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addaddress_cityregion, "field 'mCityRegionTV' and method 'onCityRegionClick'");
    target.mCityRegionTV = Utils.castView(view, R.id.tv_addaddress_cityregion, "field 'mCityRegionTV'", TextView.class);
    cityRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityRegionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addaddress_districtregion, "field 'mDistrictRegionTV' and method 'onDistrictRegionClick'");
    target.mDistrictRegionTV = Utils.castView(view, R.id.tv_addaddress_districtregion, "field 'mDistrictRegionTV'", TextView.class);
    districtRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDistrictRegionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mConsigneenameET = null;
    target.mAddressDetailET = null;
    target.mPhoneET = null;
    target.mProvinceRegionTV = null;
    target.mCityRegionTV = null;
    target.mDistrictRegionTV = null;

    // Removing the listeners stops these views from holding the anonymous listeners, and through
    // them target, after unbind.
    provinceRegionView.setOnClickListener(null);
    provinceRegionView = null;
    cityRegionView.setOnClickListener(null);
    cityRegionView = null;
    districtRegionView.setOnClickListener(null);
    districtRegionView = null;

    this.target = null;
  }
}
