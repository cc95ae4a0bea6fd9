/*
 * Wires CustomOrderAccountActivity's ten view fields and two clickable areas to the given layout,
 * and undoes this in unbind. Each field gets a required lookup: a typed lookup for widget fields,
 * an untyped one for the plain divider views. A missing or mistyped view makes the lookup fail
 * with the quoted description. Two debouncing listeners forward taps to onStateClick and
 * onConfirmClick.
 */
package com.ys56.saas.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class CustomOrderAccountActivity_ViewBinding<T extends CustomOrderAccountActivity> implements Unbinder {
	/**
	 * Held until unbind and null afterwards. The check in unbind uses this null to reject a second
	 * call.
	 */
	protected T target;

	private View stateView;
	private View confirmView;

	@UiThread
	public CustomOrderAccountActivity_ViewBinding(final T target, View source) {
		this.target = target;

		target.mStateTB = Utils.findRequiredViewAsType(source, R.id.tb_customorderaccount_state, "field 'mStateTB'", ToggleButton.class);
		target.mOrderAccountLL = Utils.findRequiredViewAsType(source, R.id.ll_customorderaccount_orderaccount, "field 'mOrderAccountLL'", LinearLayout.class);
		target.mOrderAccountLineView = Utils.findRequiredView(source, R.id.view_customorderaccount_orderaccount_line, "field 'mOrderAccountLineView'");
		target.mOrderAccountTV = Utils.findRequiredViewAsType(source, R.id.tv_customorderaccount_orderaccount, "field 'mOrderAccountTV'", TextView.class);
		target.mPasswordLL = Utils.findRequiredViewAsType(source, R.id.ll_customorderaccount_password, "field 'mPasswordLL'", LinearLayout.class);
		target.mPasswordLineView = Utils.findRequiredView(source, R.id.view_customorderaccount_password_line, "field 'mPasswordLineView'");
		target.mPasswordET = Utils.findRequiredViewAsType(source, R.id.et_customorderaccount_password, "field 'mPasswordET'", EditText.class);
		target.mConfirmPasswordLL = Utils.findRequiredViewAsType(source, R.id.ll_customorderaccount_confirmpassword, "field 'mConfirmPasswordLL'", LinearLayout.class);
		target.mConfirmPasswordLineView = Utils.findRequiredView(source, R.id.view_customorderaccount_confirmpassword_line, "field 'mConfirmPasswordLineView'");
		target.mConfirmPasswordET = Utils.findRequiredViewAsType(source, R.id.et_customorderaccount_confirmpassword, "field 'mConfirmPasswordET'", EditText.class);

		stateView = Utils.findRequiredView(source, R.id.ll_customorderaccount_state, "method 'onStateClick'");
		// The debouncing listener drops a tap that arrives before the previous one has been
		// handled on the main loop, so a quick double tap flips the state only once.
		stateView.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				target.onStateClick();
			}
		});
		
		confirmView = Utils.findRequiredView(source, R.id.btn_customorderaccount_confirm, "method 'onConfirmClick'");
		confirmView.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				target.onConfirmClick();
			}
		});
	}

	@Override
	@CallSuper 
	public void unbind() {
		// Copied into a local, so the null check and the clearing below all use the same value.
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Every field set in the constructor is nulled here, so the activity holds no view after
		// unbind. A new bound field has to be added both here and in the constructor.
		target.mStateTB = null;
		target.mOrderAccountLL = null;
		target.mOrderAccountLineView = null;
		target.mOrderAccountTV = null;
		target.mPasswordLL = null;
		target.mPasswordLineView = null;
		target.mPasswordET = null;
		target.mConfirmPasswordLL = null;
		target.mConfirmPasswordLineView = null;
		target.mConfirmPasswordET = null;

		// Removing the listeners drops the anonymous classes that captured the target.
		stateView.setOnClickListener(null);
		stateView = null;

		confirmView.setOnClickListener(null);
		confirmView = null;

		// This is set last, so a repeated unbind throws at the check above.
		this.target = null;
	}
}
