/*
 * Connects the customer-detail screen's nine display views to the activity's fields. It also sends
 * debounced clicks on three row containers to onShippingAddressClick, onOtherClick and
 * onEnterpriseImageClick. unbind nulls the fields, detaches the three listeners and clears target,
 * so it can succeed only once.
 */
package com.ys56.saas.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

/**
 * target is the activity whose fields are filled and whose handlers the listeners call, until
 * unbind.
 */
public class CustomDetailActivity_ViewBinding<T extends CustomDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields hold the clickable rows only so unbind can remove their listeners. The
   * activity keeps no field for them.
   */
  private View shippingAddressView;

  private View otherView;

  private View enterpriseImageView;

  @UiThread
  public CustomDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the requested type. The quoted
    // string names the field in that error.
    target.mCustomStateTV = Utils.findRequiredViewAsType(source, R.id.tv_basicinfo_customstate, "field 'mCustomStateTV'", TextView.class);
    target.mCustomNameTV = Utils.findRequiredViewAsType(source, R.id.tv_basicinfo_customname, "field 'mCustomNameTV'", TextView.class);
    target.mContactsTV = Utils.findRequiredViewAsType(source, R.id.tv_basicinfo_contacts, "field 'mContactsTV'", TextView.class);
    target.mPhoneTV = Utils.findRequiredViewAsType(source, R.id.tv_basicinfo_phone, "field 'mPhoneTV'", TextView.class);
    target.mRankTV = Utils.findRequiredViewAsType(source, R.id.tv_basicinfo_rank, "field 'mRankTV'", TextView.class);
    target.mLabelGV = Utils.findRequiredViewAsType(source, R.id.gv_basicinfo_label, "field 'mLabelGV'", GridView.class);
    target.mRegionTV = Utils.findRequiredViewAsType(source, R.id.tv_basicinfo_region, "field 'mRegionTV'", TextView.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.tv_basicinfo_address, "field 'mAddressTV'", TextView.class);
    target.mOrderAccountTV = Utils.findRequiredViewAsType(source, R.id.tv_basicinfo_orderaccount, "field 'mOrderAccountTV'", TextView.class);
    View view;
    // The rows below only have click handlers. They are found untyped and stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_basicinfo_shippingaddress, "method 'onShippingAddressClick'");
    shippingAddressView = view;
    // The debouncing listener collapses rapid repeated taps into one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShippingAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_basicinfo_other, "method 'onOtherClick'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_basicinfo_enterpriseimage, "method 'onEnterpriseImageClick'");
    enterpriseImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterpriseImageClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard rejects a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled so the activity no longer references views after teardown.
    target.mCustomStateTV = null;
    target.mCustomNameTV = null;
    target.mContactsTV = null;
    target.mPhoneTV = null;
    target.mRankTV = null;
    target.mLabelGV = null;
    target.mRegionTV = null;
    target.mAddressTV = null;
    target.mOrderAccountTV = null;

    // Each listener captures target, so it is removed before the reference is dropped.
    shippingAddressView.setOnClickListener(null);
    shippingAddressView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    enterpriseImageView.setOnClickListener(null);
    enterpriseImageView = null;

    this.target = null;
  }
}
