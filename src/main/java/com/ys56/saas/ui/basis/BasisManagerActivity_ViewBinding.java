/*
 * Connects the five menu rows of BasisManagerActivity to its click handlers and later removes
 * those connections. The constructor finds each row in the inflated source view, keeps it in a
 * field and installs a DebouncingOnClickListener that calls the matching handler on the target.
 * unbind clears every listener and field and may run only once.
 */
package com.ys56.saas.ui.basis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

/**
 * 基础管理
 */

public class BasisManagerActivity_ViewBinding<T extends BasisManagerActivity> implements Unbinder {
    protected T target;

    private View view2131624365;
    private View view2131624366;
    private View view2131624369;
    private View view2131624370;
    private View view2131624363;

    @UiThread
    public BasisManagerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout; the description string
        // names the handler in that error.
        view = Utils.findRequiredView(source, R.id.tv_productinfo_productlist, "method 'productListClick'");
        view2131624365 = view;
        // DebouncingOnClickListener is ButterKnife's own filter for rapid clicks. It sits
        // underneath the activity's isFastClick check, so a click must pass both.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.productListClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_productinfo_addproduct, "method 'addProductClick'");
        view2131624366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addProductClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wmsinfo_depotmanager, "method 'depotManagerClick'");
        view2131624369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.depotManagerClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wmsinfo_suppliermanager, "method 'supplierManagementClick'");
        view2131624370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.supplierManagementClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_configmanager_configcenter, "method 'configCenterClick'");
        view2131624363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.configCenterClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A null target means unbind already ran. A second call throws here instead of failing on
        // the view fields, which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        view2131624365.setOnClickListener(null);
        view2131624365 = null;
        view2131624366.setOnClickListener(null);
        view2131624366 = null;
        view2131624369.setOnClickListener(null);
        view2131624369 = null;
        view2131624370.setOnClickListener(null);
        view2131624370 = null;
        view2131624363.setOnClickListener(null);
        view2131624363 = null;

        // Clearing the target last drops the reference to the activity and arms the double-unbind
        // check above.
        target = null;
    }
}
