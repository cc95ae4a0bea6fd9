/*
 * Attaches a debouncing click listener to CheckedWaitingActivity's refresh view that calls
 * refreshStatus. No view fields are bound. The view is kept here only so unbind can detach the
 * listener, and nulling target makes a second unbind throw IllegalStateException.
 */
package com.ys56.saas.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class CheckedWaitingActivity_ViewBinding<T extends CheckedWaitingActivity> implements Unbinder {
    protected            T                             target;
    private              View                          view2131624145;

    @UiThread public CheckedWaitingActivity_ViewBinding( final T target, View source ) {
        this.target = target;

        // The error text names only the method, because this view is used for its click and not
        // stored in the activity.
        View view = Utils.findRequiredView( source, R.id.tv_checkedfinish_refresh, "method 'refreshStatus'" );
        view2131624145 = view;
        view.setOnClickListener( new DebouncingOnClickListener( ) {
            @Override
            public void doClick( View p0 ) { target.refreshStatus( ); }
        } );
    }

    @Override @CallSuper public void unbind( ) {
        T target = this.target;
        if( target == null ) throw new IllegalStateException( "Bindings already cleared." );

        // Detaching the listener stops the view from holding the activity after unbind.
        view2131624145.setOnClickListener( null );
        view2131624145 = null;

        // With target null, any later unbind fails fast and is not run twice.
        this.target = null;
    }
}
