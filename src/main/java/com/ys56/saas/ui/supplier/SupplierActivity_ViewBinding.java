/*
 * Binds the title name and right-text TextViews of SupplierActivity's layout into its fields, and
 * throws if either id is missing. unbind nulls both fields and then the target, so a second unbind
 * throws IllegalStateException because target is already null.
 */
package com.ys56.saas.ui.supplier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class SupplierActivity_ViewBinding<T extends SupplierActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SupplierActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitleNameTV = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTitleNameTV'", TextView.class);
        target.mTitleRightTextTV = Utils.findRequiredViewAsType(source, R.id.tv_title_righttext, "field 'mTitleRightTextTV'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleNameTV = null;
        target.mTitleRightTextTV = null;

        this.target = null;
    }
}
