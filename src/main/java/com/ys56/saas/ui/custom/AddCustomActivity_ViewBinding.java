/*
 * Connects the add-customer screen's views to the activity's fields and sends clicks on eight
 * views to the activity's handler methods, then reverses all of this in unbind. The constructor
 * finds each required view by id in the source hierarchy and casts it to the field's type. Views
 * that only carry a click handler are kept in private fields so that unbind can detach their
 * listeners. The constructor must run before unbind. unbind can succeed only once, because it
 * clears target and a second call then throws.
 */
package com.ys56.saas.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

/**
 * T accepts any subclass of AddCustomActivity. target holds the activity whose fields are filled
 * here and whose handlers the listeners call, until unbind sets it to null.
 */
public class AddCustomActivity_ViewBinding<T extends AddCustomActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the seven below exist only so unbind can remove each view's click listener. The
   * activity has no field for these views.
   */
  private View provinceRegionView;

  private View cityRegionView;

  private View districtRegionView;

  private View rankView;

  private View labelView;

  private View orderAccountView;

  private View otherView;

  private View enterpriseImageView;

  @UiThread
  public AddCustomActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted string names the field in that error.
    target.mCustomNameET = Utils.findRequiredViewAsType(source, R.id.et_basicinfo_customname, "field 'mCustomNameET'", EditText.class);
    target.mContactsET = Utils.findRequiredViewAsType(source, R.id.et_basicinfo_contacts, "field 'mContactsET'", EditText.class);
    target.mPhoneET = Utils.findRequiredViewAsType(source, R.id.et_basicinfo_phone, "field 'mPhoneET'", EditText.class);
    target.mRankTV = Utils.findRequiredViewAsType(source, R.id.tv_basicinfo_rank, "field 'mRankTV'", TextView.class);
    target.mLabelGV = Utils.findRequiredViewAsType(source, R.id.gv_basicinfo_label, "field 'mLabelGV'", GridView.class);
    // One local is reused for each view that gets a click listener.
    View view;
    // The three region TextViews serve as both a field and a click target. Each is looked up once
    // untyped, then cast for the field, and the same view is kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_basicinfo_provinceregion, "field 'mProvinceRegionTV' and method 'onProvinceRegionClick'");
    target.mProvinceRegionTV = Utils.castView(view, R.id.tv_basicinfo_provinceregion, "field 'mProvinceRegionTV'", TextView.class);
    provinceRegionView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single doClick, so the
    // handler is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProvinceRegionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basicinfo_cityregion, "field 'mCityRegionTV' and method 'onCityRegionClick'");
    target.mCityRegionTV = Utils.castView(view, R.id.tv_basicinfo_cityregion, "field 'mCityRegionTV'", TextView.class);
    cityRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityRegionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basicinfo_districtregion, "field 'mDistrictRegionTV' and method 'onDistrictRegionClick'");
    target.mDistrictRegionTV = Utils.castView(view, R.id.tv_basicinfo_districtregion, "field 'mDistrictRegionTV'", TextView.class);
    districtRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDistrictRegionClick();
      }
    });
    target.mAddressET = Utils.findRequiredViewAsType(source, R.id.et_basicinfo_address, "field 'mAddressET'", EditText.class);
    target.mOrderAccountTV = Utils.findRequiredViewAsType(source, R.id.tv_basicinfo_orderaccount, "field 'mOrderAccountTV'", TextView.class);
    // From here on, the row containers only carry click handlers. They are stored for unbind but
    // never assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.ll_basicinfo_rank, "method 'onRankClick'");
    rankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRankClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_basicinfo_label, "method 'onLabelClick'");
    labelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLabelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_basicinfo_orderaccount, "method 'onOrderAccountClick'");
    orderAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderAccountClick();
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
    // This guard stops a second unbind, since the fields and listeners have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding on to views after teardown.
    target.mCustomNameET = null;
    target.mContactsET = null;
    target.mPhoneET = null;
    target.mRankTV = null;
    target.mLabelGV = null;
    target.mProvinceRegionTV = null;
    target.mCityRegionTV = null;
    target.mDistrictRegionTV = null;
    target.mAddressET = null;
    target.mOrderAccountTV = null;

    // Each anonymous listener captures target. Removing it before dropping the reference keeps the
    // views from keeping the activity reachable.
    provinceRegionView.setOnClickListener(null);
    provinceRegionView = null;
    cityRegionView.setOnClickListener(null);
    cityRegionView = null;
    districtRegionView.setOnClickListener(null);
    districtRegionView = null;
    rankView.setOnClickListener(null);
    rankView = null;
    labelView.setOnClickListener(null);
    labelView = null;
    orderAccountView.setOnClickListener(null);
    orderAccountView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    enterpriseImageView.setOnClickListener(null);
    enterpriseImageView = null;

    // target is cleared last, so the null check above makes any later unbind fail.
    this.target = null;
  }
}
