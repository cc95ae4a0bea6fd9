/*
 * Wires an EditCustomActivity to its layout. The constructor looks up each required view under
 * source, stores eleven widgets in the activity's fields, and attaches debounced click listeners
 * to nine views that forward to the activity's on*Click handlers. The three region text views act
 * both as fields and as click sources, while six container views are kept only for their
 * listeners. unbind() undoes all of this once: it nulls the activity fields, detaches every
 * listener and drops the target, and it must be called on the same instance after construction.
 */
package com.ys56.saas.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class EditCustomActivity_ViewBinding<T extends EditCustomActivity> implements Unbinder {
    /**
     * Held until unbind() so the fields can be cleared; null afterwards marks the bindings as
     * released.
     */
    protected T target;

    /**
     * Each of these keeps a view that was given a listener, so unbind() can detach it later.
     */
    private View view2131624325;
    private View view2131624326;
    private View view2131624327;
    private View view2131624317;
    private View view2131624320;
    private View view2131624330;
    private View view2131624423;
    private View view2131624333;
    private View view2131624336;

    /**
     * Must be called on the UI thread, as annotated. The findRequired* and castView calls fail at
     * once, reporting the quoted description, if an id is absent from source or the view has the
     * wrong type.
     */
    @UiThread
    public EditCustomActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each view that needs a listener, so the same instance can be both cast into a
        // field and stored for unbind().
        View view;
        target.mCustomStateTB = Utils.findRequiredViewAsType(source, R.id.tb_basicinfo_customstate,
            "field 'mCustomStateTB'", ToggleButton.class);
        target.mCustomNameET = Utils.findRequiredViewAsType(source, R.id.et_basicinfo_customname,
            "field 'mCustomNameET'", EditText.class);
        target.mContactsET = Utils.findRequiredViewAsType(source, R.id.et_basicinfo_contacts,
            "field 'mContactsET'", EditText.class);
        target.mPhoneET = Utils.findRequiredViewAsType(source, R.id.et_basicinfo_phone,
            "field 'mPhoneET'", EditText.class);
        target.mRankTV = Utils.findRequiredViewAsType(source, R.id.tv_basicinfo_rank,
            "field 'mRankTV'", TextView.class);
        target.mLabelGV = Utils.findRequiredViewAsType(source, R.id.gv_basicinfo_label,
            "field 'mLabelGV'", GridView.class);
        // The view is looked up once as a plain View and then cast, because this one instance
        // needs both a typed field and a listener; the description names both uses for the failure
        // message.
        view = Utils.findRequiredView(source, R.id.tv_basicinfo_provinceregion,
            "field 'mProvinceRegionTV' and method 'onProvinceRegionClick'");
        target.mProvinceRegionTV = Utils.castView(view, R.id.tv_basicinfo_provinceregion,
            "field 'mProvinceRegionTV'", TextView.class);
        view2131624325 = view;
        // The debouncing listener ignores clicks that arrive before its posted re-enable runs,
        // across all such listeners, so a quick double tap reaches onProvinceRegionClick() only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final constructor parameter captured here, so the listener keeps
                // the activity reachable until unbind() removes it.
                target.onProvinceRegionClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_basicinfo_cityregion,
            "field 'mCityRegionTV' and method 'onCityRegionClick'");
        target.mCityRegionTV = Utils.castView(view, R.id.tv_basicinfo_cityregion,
            "field 'mCityRegionTV'", TextView.class);
        view2131624326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCityRegionClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_basicinfo_districtregion,
            "field 'mDistrictRegionTV' and method 'onDistrictRegionClick'");
        target.mDistrictRegionTV = Utils.castView(view, R.id.tv_basicinfo_districtregion,
            "field 'mDistrictRegionTV'", TextView.class);
        view2131624327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDistrictRegionClick();
            }
        });
        target.mAddressET = Utils.findRequiredViewAsType(source, R.id.et_basicinfo_address,
            "field 'mAddressET'", EditText.class);
        target.mOrderAccountTV = Utils.findRequiredViewAsType(source,
            R.id.tv_basicinfo_orderaccount, "field 'mOrderAccountTV'", TextView.class);
        // Container views bind only a click handler, so no activity field is set and the
        // description leaves out 'field'.
        view = Utils.findRequiredView(source, R.id.ll_basicinfo_rank, "method 'onRankClick'");
        view2131624317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRankClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_basicinfo_label, "method 'onLabelClick'");
        view2131624320 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLabelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_basicinfo_orderaccount,
            "method 'onOrderAccountClick'");
        view2131624330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOrderAccountClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_basicinfo_shippingaddress,
            "method 'onShippingAddressClick'");
        view2131624423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShippingAddressClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_basicinfo_other, "method 'onOtherClick'");
        view2131624333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOtherClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_basicinfo_enterpriseimage,
            "method 'onEnterpriseImageClick'");
        view2131624336 = view;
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
        // Copied to a local so the fields can be cleared after the guard, while this.target itself
        // is nulled only at the end.
        T target = this.target;
        // A second call finds target null and throws, so unbind() works only once per binding
        // instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After these assignments the activity no longer holds its widgets, and any later use of
        // these fields sees null.
        target.mCustomStateTB = null;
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

        // Each listener is detached before its reference is dropped, because the anonymous
        // listeners hold target and the view would otherwise keep the activity alive.
        view2131624325.setOnClickListener(null);
        view2131624325 = null;
        view2131624326.setOnClickListener(null);
        view2131624326 = null;
        view2131624327.setOnClickListener(null);
        view2131624327 = null;
        view2131624317.setOnClickListener(null);
        view2131624317 = null;
        view2131624320.setOnClickListener(null);
        view2131624320 = null;
        view2131624330.setOnClickListener(null);
        view2131624330 = null;
        view2131624423.setOnClickListener(null);
        view2131624423 = null;
        view2131624333.setOnClickListener(null);
        view2131624333 = null;
        view2131624336.setOnClickListener(null);
        view2131624336 = null;

        // Cleared last; this is the state the guard above checks on a repeat call.
        this.target = null;
    }
}
