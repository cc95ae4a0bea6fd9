/*
 * Binds an OrderDetailActivity to its layout. The constructor looks up twelve required views and
 * stores each in the matching activity field. unbind nulls those same twelve fields and drops the
 * activity reference. There are no click handlers, so binding is only field assignment. Construct
 * it on the UI thread before initView runs, and call unbind at most once, because a second call
 * throws.
 */
package com.ys56.saas.ui.orders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
    /**
     * Activity whose fields are filled. unbind clears it, which is how a repeat call is detected.
     */
    protected T target;

    @UiThread
    public OrderDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class, and the message names the field.
        target.mOrderCodeTV = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_ordercode, "field 'mOrderCodeTV'", TextView.class);
        target.mOrderStatusTV = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_ordercode_status, "field 'mOrderStatusTV'", TextView.class);
        target.mCustomNameTV = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_custom, "field 'mCustomNameTV'", TextView.class);
        target.mPhoneTV = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_phone, "field 'mPhoneTV'", TextView.class);
        target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_address, "field 'mAddressTV'", TextView.class);
        target.mDateTV = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_date, "field 'mDateTV'", TextView.class);
        // This view is cast to the custom ListLinearLayout rather than to a TextView.
        target.mProductDetailLLL = Utils.findRequiredViewAsType(source, R.id.lll_orderdetail_productdetail, "field 'mProductDetailLLL'", ListLinearLayout.class);
        target.mProductNumTV = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_price_num, "field 'mProductNumTV'", TextView.class);
        target.mProductPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_price_productprice, "field 'mProductPriceTV'", TextView.class);
        target.mExtraPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_price_extraprice, "field 'mExtraPriceTV'", TextView.class);
        target.mDiscountPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_price_discount, "field 'mDiscountPriceTV'", TextView.class);
        target.mTotalPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_price_totalprice, "field 'mTotalPriceTV'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the views be released even while the activity object is still
        // referenced.
        target.mOrderCodeTV = null;
        target.mOrderStatusTV = null;
        target.mCustomNameTV = null;
        target.mPhoneTV = null;
        target.mAddressTV = null;
        target.mDateTV = null;
        target.mProductDetailLLL = null;
        target.mProductNumTV = null;
        target.mProductPriceTV = null;
        target.mExtraPriceTV = null;
        target.mDiscountPriceTV = null;
        target.mTotalPriceTV = null;

        this.target = null;
    }
}
