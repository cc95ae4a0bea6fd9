/*
 * Wires CheckedActivity's three views and their handlers. The picture and the submit button get
 * DebouncingOnClickListeners that call uploadingPicClick and submitClick, and the name field gets
 * a TextWatcher that calls textChange. Each view is also kept in a field of this binding, so
 * unbind can detach the listeners as well as null the activity's fields. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.ys56.saas.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class CheckedActivity_ViewBinding<T extends CheckedActivity> implements Unbinder {
    protected            T                             target;
    private              View                          view2131624140;
    private              View                          view2131624141;
    /**
     * Kept because removeTextChangedListener needs the very same watcher instance that was added.
     */
    private              TextWatcher                   view2131624141TextWatcher;
    private              View                          view2131624142;

    @UiThread public CheckedActivity_ViewBinding( final T target, View source ) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, and the error text names both,
        // so a missing view points at both uses.
        view = Utils.findRequiredView( source, R.id.iv_checked_uploadingpic, "field 'mUploadingPicIV' and method 'uploadingPicClick'" );
        target.mUploadingPicIV = Utils.castView( view, R.id.iv_checked_uploadingpic, "field 'mUploadingPicIV'", ImageView.class );
        view2131624140 = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still within its debounce window. This comes on top of the activity's own isFastClick
        // check.
        view.setOnClickListener( new DebouncingOnClickListener( ) {
            @Override
            public void doClick( View p0 ) { target.uploadingPicClick( ); }
        } );
        view = Utils.findRequiredView( source, R.id.et_checked_enterprisename, "field 'mEnterpriseNameET' and method 'textChange'" );
        target.mEnterpriseNameET = Utils.castView( view, R.id.et_checked_enterprisename, "field 'mEnterpriseNameET'", EditText.class );
        view2131624141 = view;
        view2131624141TextWatcher = new TextWatcher( ) {
            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
                target.textChange( );
            }

            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {}

            @Override
            public void afterTextChanged( Editable s ) {}
        };
        ( (TextView) view ).addTextChangedListener( view2131624141TextWatcher );
        // The submit button is found and cast the same way as the picture view, so a wrong view
        // type fails here and not later.
        view = Utils.findRequiredView( source, R.id.btn_checked_submit, "field 'mSubmitBTN' and method 'submitClick'" );
        target.mSubmitBTN = Utils.castView( view, R.id.btn_checked_submit, "field 'mSubmitBTN'", Button.class );
        view2131624142 = view;
        view.setOnClickListener( new DebouncingOnClickListener( ) {
            @Override
            public void doClick( View p0 ) { target.submitClick( ); }
        } );
    }

    @Override @CallSuper public void unbind( ) {
        T target = this.target;
        if( target == null ) throw new IllegalStateException( "Bindings already cleared." );

        target.mUploadingPicIV = null;
        target.mEnterpriseNameET = null;
        target.mSubmitBTN = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // into the unbound activity.
        view2131624140.setOnClickListener( null );
        view2131624140 = null;
        ( (TextView) view2131624141 ).removeTextChangedListener( view2131624141TextWatcher );
        view2131624141TextWatcher = null;
        view2131624141 = null;
        view2131624142.setOnClickListener( null );
        view2131624142 = null;

        // Nulled last; a repeated unbind hits the null check above.
        this.target = null;
    }
}
