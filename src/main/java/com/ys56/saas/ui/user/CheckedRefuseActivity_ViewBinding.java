/*
 * Binds CheckedRefuseActivity's reason TextView and attaches a debouncing click listener to the
 * resubmit view, which calls resubmit. unbind clears the field, detaches the listener and nulls
 * target. That is why a second unbind throws IllegalStateException.
 */
package com.ys56.saas.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class CheckedRefuseActivity_ViewBinding<T extends CheckedRefuseActivity> implements Unbinder {
    protected            T                             target;
    private              View                          view2131624144;

    @UiThread public CheckedRefuseActivity_ViewBinding( final T target, View source ) {
        this.target = target;

        target.mBecauseTV = Utils.findRequiredViewAsType( source, R.id.tv_checkedrefuse_because, "field 'mBecauseTV'", TextView.class );
        // The resubmit view has no field in the activity, so this binding keeps it in
        // view2131624144 to detach its listener later.
        View view = Utils.findRequiredView( source, R.id.tv_checkedrefuse_resubmit, "method 'resubmit'" );
        view2131624144 = view;
        view.setOnClickListener( new DebouncingOnClickListener( ) {
            @Override
            public void doClick( View p0 ) { target.resubmit( ); }
        } );
    }

    @Override @CallSuper public void unbind( ) {
        T target = this.target;
        if( target == null ) throw new IllegalStateException( "Bindings already cleared." );

        target.mBecauseTV = null;

        // Removing the listener stops the view from holding the activity through the anonymous
        // listener.
        view2131624144.setOnClickListener( null );
        view2131624144 = null;

        this.target = null;
    }
}
