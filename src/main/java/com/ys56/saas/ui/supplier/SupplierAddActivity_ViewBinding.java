/*
 * Binds SupplierAddActivity's two title TextViews from the given source view and clears them again
 * in unbind. unbind nulls target, so a second call fails the null check with
 * IllegalStateException.
 */
package com.ys56.saas.ui.supplier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class SupplierAddActivity_ViewBinding<T extends SupplierAddActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SupplierAddActivity_ViewBinding( T target, View source ) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the view is missing or has another type, so
        // the activity never sees a null title view.
        target.mTitleNameTV = Utils.findRequiredViewAsType( source, R.id.tv_title_name,
                "field 'mTitleNameTV'", TextView.class );
        target.mTitleRightTextTV = Utils.findRequiredViewAsType( source, R.id.tv_title_righttext,
                "field 'mTitleRightTextTV'", TextView.class );
    }

    @Override @CallSuper public void unbind( ) {
        T target = this.target;
        if( target == null ) throw new IllegalStateException( "Bindings already cleared." );

        // Clearing the activity's fields drops its references to views from the unbound layout.
        target.mTitleNameTV = null;
        target.mTitleRightTextTV = null;

        this.target = null;
    }
}
