/*
 * Connects GenerationProductDetailActivity's annotated view fields and click handlers to the
 * inflated layout, using ButterKnife's Utils helpers. The constructor looks up each required view,
 * assigns the eight view fields, and attaches a debouncing click listener to seven views that
 * forwards to the matching activity method, storing each clicked view in a private field. unbind
 * reverses this: it nulls the activity's fields, removes each stored listener and drops the
 * target, so it can succeed only once.
 */
package com.ys56.saas.ui.generation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class GenerationProductDetailActivity_ViewBinding<T extends GenerationProductDetailActivity>
        implements Unbinder {
    /**
     * Activity being bound; becoming null in unbind is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Views that received click listeners, kept so unbind can remove those listeners even for
     * views the activity has no field for.
     */
    private View view2131625057;
    private View view2131624239;
    private View view2131624899;
    private View view2131624897;
    private View view2131624906;
    private View view2131625056;
    private View view2131625055;

    @UiThread
    public GenerationProductDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is missing from the layout or
        // the view has a different type, so the layout must contain every one of these views.
        target.mPicIV = Utils.findRequiredViewAsType(source, R.id.iv_productdetail_info_pic, "field 'mPicIV'", ImageView.class);
        target.mNameTV = Utils.findRequiredViewAsType(source, R.id.tv_productdetail_info_name, "field 'mNameTV'", TextView.class);
        target.mPriceFrontTV = Utils.findRequiredViewAsType(source, R.id.tv_productdetail_info_pricefront, "field 'mPriceFrontTV'", TextView.class);
        target.mPriceBehindTV = Utils.findRequiredViewAsType(source, R.id.tv_productdetail_info_pricebehind, "field 'mPriceBehindTV'", TextView.class);
        target.mProductRV = Utils.findRequiredViewAsType(source, R.id.rv_productdetail, "field 'mProductRV'", RecyclerView.class);
        target.mBottomNumTV = Utils.findRequiredViewAsType(source, R.id.tv_productdetail_bottom_num, "field 'mBottomNumTV'", TextView.class);
        target.mBottomPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_productdetail_bottom_price, "field 'mBottomPriceTV'", TextView.class);

        // This view is both a field and a click target, so it is found once, then cast for the
        // field and reused for the listener.
        View view = Utils.findRequiredView(source, R.id.tv_selectproductnum, "field 'mSelectProductNumTV' and method 'selectProductNumClick'");
        target.mSelectProductNumTV = Utils.castView(view, R.id.tv_selectproductnum, "field 'mSelectProductNumTV'", TextView.class);
        view2131625057 = view;
        // The debouncing listener suppresses rapid repeated clicks before forwarding to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectProductNumClick();
            }
        });

        // Three different views share transparentClick, each with its own listener and stored
        // view, so each must be detached separately.
        view = Utils.findRequiredView(source, R.id.view_productdetail_transparent, "method 'transparentClick'");
        view2131624239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.transparentClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_productdetail_info_close, "method 'transparentClick'");
        view2131624899 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.transparentClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_productdetail_confirm, "method 'transparentClick'");
        view2131624897 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.transparentClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_productdetail_info_refresh, "method 'refreshClick'");
        view2131624906 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_selectproductnum_add, "method 'addAllClick'");
        view2131625056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addAllClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_selectproductnum_sub, "method 'subAllClick'");
        view2131625055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.subAllClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPicIV = null;
        target.mNameTV = null;
        target.mPriceFrontTV = null;
        target.mPriceBehindTV = null;
        target.mProductRV = null;
        target.mBottomNumTV = null;
        target.mBottomPriceTV = null;
        target.mSelectProductNumTV = null;

        // Listeners are removed through the stored views, because three of these views have no
        // matching field on the activity.
        view2131625057.setOnClickListener(null);
        view2131625057 = null;
        view2131624239.setOnClickListener(null);
        view2131624239 = null;
        view2131624899.setOnClickListener(null);
        view2131624899 = null;
        view2131624897.setOnClickListener(null);
        view2131624897 = null;
        view2131624906.setOnClickListener(null);
        view2131624906 = null;
        view2131625056.setOnClickListener(null);
        view2131625056 = null;
        view2131625055.setOnClickListener(null);
        view2131625055 = null;

        this.target = null;
    }
}
