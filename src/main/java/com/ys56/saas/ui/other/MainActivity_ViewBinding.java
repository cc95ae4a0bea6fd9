/*
 * Connects MainActivity's bottom-bar fields to views under a source view, and routes clicks on the
 * four tabs to homeClick, ordersClick, reportClick and myCenterClick. The constructor finds each
 * required view and casts the tabs to RelativeLayout. It keeps each tab view in its own field and
 * sets a DebouncingOnClickListener on it. unbind nulls the activity fields, removes the four click
 * listeners through the kept references and drops the target; calling it twice throws.
 */
package com.ys56.saas.ui.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    protected T target;

    private View view2131624386;
    private View view2131624389;
    private View view2131624392;
    private View view2131624395;

    @UiThread
    public MainActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // mBottomView only has to exist; it is bound as a plain View with no cast or listener.
        target.mBottomView = Utils.findRequiredView(source, R.id.bottom_main, "field 'mBottomView'");
        View view;
        // One lookup serves both the field and the click method, so the description names both for
        // the error message.
        view = Utils.findRequiredView(source, R.id.rl_bottom_home, "field 'mBottomHomeRL' and method 'homeClick'");
        target.mBottomHomeRL = Utils.castView(view, R.id.rl_bottom_home, "field 'mBottomHomeRL'", RelativeLayout.class);
        // Kept so unbind can still detach the listener after the activity's field has been nulled.
        view2131624386 = view;
        // DebouncingOnClickListener filters rapid repeated clicks here, before homeClick applies
        // its own SpecialUtil.isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.homeClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_bottom_orders, "field 'mBottomOrdersRL' and method 'ordersClick'");
        target.mBottomOrdersRL = Utils.castView(view, R.id.rl_bottom_orders, "field 'mBottomOrdersRL'", RelativeLayout.class);
        view2131624389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.ordersClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_bottom_report, "field 'mBottomReportRL' and method 'reportClick'");
        target.mBottomReportRL = Utils.castView(view, R.id.rl_bottom_report, "field 'mBottomReportRL'", RelativeLayout.class);
        view2131624392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.reportClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_bottom_mycenter, "field 'mBottomMycenterRL' and method 'myCenterClick'");
        target.mBottomMycenterRL = Utils.castView(view, R.id.rl_bottom_mycenter, "field 'mBottomMycenterRL'", RelativeLayout.class);
        view2131624395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.myCenterClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBottomView = null;
        target.mBottomHomeRL = null;
        target.mBottomOrdersRL = null;
        target.mBottomReportRL = null;
        target.mBottomMycenterRL = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        view2131624386.setOnClickListener(null);
        view2131624386 = null;
        view2131624389.setOnClickListener(null);
        view2131624389 = null;
        view2131624392.setOnClickListener(null);
        view2131624392 = null;
        view2131624395.setOnClickListener(null);
        view2131624395 = null;

        this.target = null;
    }
}
