/*
 * Connects a RegisterActivity instance to its inflated layout. The constructor looks up each view
 * by ID in source, stores it in the activity's annotated field, and attaches listeners that
 * forward events to the activity's handler methods. Six edit fields get a TextWatcher that calls
 * textChanged on every change, and four views get a debounced click listener that calls the
 * matching click method. Every view that carries a listener is also kept in a private field, so
 * unbind can detach exactly those listeners. Unbind may run only once; a second call throws
 * IllegalStateException.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
	/**
	 * Held until unbind, where setting it to null marks the bindings as cleared.
	 */
	protected T target;
	
	/**
	 * Each view is kept with its watcher because removeTextChangedListener needs the same instance
	 * that was added.
	 */
	private View phoneView;
	private TextWatcher phoneTextWatcher;
	private View passwordView;
	private TextWatcher passwordTextWatcher;
	private View confirmPasswordView;
	private TextWatcher confirmPasswordTextWatcher;
	private View picVerifyView;
	private TextWatcher picVerifyTextWatcher;
	private View messageVerifyView;
	private TextWatcher messageVerifyTextWatcher;
	private View companyNameView;
	private TextWatcher companyNameTextWatcher;
	/**
	 * Click-only views need no listener field, since unbind clears their listener by passing null.
	 */
	private View verifyIconView;
	private View verifyCodeView;
	private View registerView;
	private View agreementView;
	
	@UiThread
	public RegisterActivity_ViewBinding(final T target, View source) {
		this.target = target;
		
		View view;
		// If the ID is missing from source, findRequiredView throws with this description, so a
		// broken layout fails at bind time instead of leaving a null field.
		view = Utils.findRequiredView(source, R.id.et_register_phone, "field 'mPhoneET' and method 'textChanged'");
		// castView checks that the view is an EditText before assigning it; the same reference is
		// then kept for removing the listener.
		target.mPhoneET = Utils.castView(view, R.id.et_register_phone, "field 'mPhoneET'", EditText.class);
		phoneView = view;
		// Only onTextChanged forwards; the other two callbacks do nothing. The anonymous watcher
		// captures target, which is why unbind must remove it.
		phoneTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				target.textChanged();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		((TextView) view).addTextChangedListener(phoneTextWatcher);
		// Same pattern as the phone field: each of the six edit fields gets its own watcher, and
		// all of them call the shared textChanged.
		view = Utils.findRequiredView(source, R.id.et_register_password, "field 'mPasswordET' and method 'textChanged'");
		target.mPasswordET = Utils.castView(view, R.id.et_register_password, "field 'mPasswordET'", EditText.class);
		passwordView = view;
		passwordTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				target.textChanged();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		((TextView) view).addTextChangedListener(passwordTextWatcher);
		view = Utils.findRequiredView(source, R.id.et_register_confirmpassword, "field 'mConfirmPasswordET' and method 'textChanged'");
		target.mConfirmPasswordET = Utils.castView(view, R.id.et_register_confirmpassword, "field 'mConfirmPasswordET'", EditText.class);
		confirmPasswordView = view;
		confirmPasswordTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				target.textChanged();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		((TextView) view).addTextChangedListener(confirmPasswordTextWatcher);
		view = Utils.findRequiredView(source, R.id.et_register_picverify, "field 'mPicVerifyET' and method 'textChanged'");
		target.mPicVerifyET = Utils.castView(view, R.id.et_register_picverify, "field 'mPicVerifyET'", EditText.class);
		picVerifyView = view;
		picVerifyTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				target.textChanged();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		((TextView) view).addTextChangedListener(picVerifyTextWatcher);
		// Bound as a field only, with no listener, so no view reference is stored for unbind.
		target.mSMSLL = Utils.findRequiredViewAsType(source, R.id.ll_register_sms, "field 'mSMSLL'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.et_register_messageverify, "field 'mMessageVerifyET' and method 'textChanged'");
		target.mMessageVerifyET = Utils.castView(view, R.id.et_register_messageverify, "field 'mMessageVerifyET'", EditText.class);
		messageVerifyView = view;
		messageVerifyTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				target.textChanged();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		((TextView) view).addTextChangedListener(messageVerifyTextWatcher);
		view = Utils.findRequiredView(source, R.id.et_register_companyname, "field 'mCompanyNameET' and method 'textChanged'");
		target.mCompanyNameET = Utils.castView(view, R.id.et_register_companyname, "field 'mCompanyNameET'", EditText.class);
		companyNameView = view;
		companyNameTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				target.textChanged();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		((TextView) view).addTextChangedListener(companyNameTextWatcher);
		view = Utils.findRequiredView(source, R.id.iv_register_verifyicon, "field 'mVerifyIconIV' and method 'verifyIconClick'");
		target.mVerifyIconIV = Utils.castView(view, R.id.iv_register_verifyicon, "field 'mVerifyIconIV'", ImageView.class);
		verifyIconView = view;
		// DebouncingOnClickListener suppresses a click that follows another too quickly, so a fast
		// double tap reaches verifyIconClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.verifyIconClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_register_getverifycode, "field 'mGetVerifyCodeTV' and method 'verifyCodeClick'");
		target.mGetVerifyCodeTV = Utils.castView(view, R.id.tv_register_getverifycode, "field 'mGetVerifyCodeTV'", TextView.class);
		verifyCodeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.verifyCodeClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_register_register, "field 'mRegisterBTN' and method 'registerClick'");
		target.mRegisterBTN = Utils.castView(view, R.id.btn_register_register, "field 'mRegisterBTN'", Button.class);
		registerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.registerClick();
			}
		});
		// The agreement view has no field on the activity; it is looked up only to attach the
		// listener and is kept solely so unbind can clear it.
		view = Utils.findRequiredView(source, R.id.tv_register_agreement, "method 'agreementClick'");
		agreementView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.agreementClick();
			}
		});
	}
	
	@CallSuper
	@Override
	public void unbind() {
		// A local copy lets the null check and the field clearing use one reference.
		T target = this.target;
		// Guards against a second call, when the stored views below are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the activity's fields drops its references to the view tree.
		target.mPhoneET = null;
		target.mPasswordET = null;
		target.mConfirmPasswordET = null;
		target.mPicVerifyET = null;
		target.mSMSLL = null;
		target.mMessageVerifyET = null;
		target.mCompanyNameET = null;
		target.mVerifyIconIV = null;
		target.mGetVerifyCodeTV = null;
		target.mRegisterBTN = null;
		
		((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
		phoneTextWatcher = null;
		phoneView = null;
		((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
		passwordTextWatcher = null;
		passwordView = null;
		((TextView) confirmPasswordView).removeTextChangedListener(confirmPasswordTextWatcher);
		confirmPasswordTextWatcher = null;
		confirmPasswordView = null;
		((TextView) picVerifyView).removeTextChangedListener(picVerifyTextWatcher);
		picVerifyTextWatcher = null;
		picVerifyView = null;
		((TextView) messageVerifyView).removeTextChangedListener(messageVerifyTextWatcher);
		messageVerifyTextWatcher = null;
		messageVerifyView = null;
		((TextView) companyNameView).removeTextChangedListener(companyNameTextWatcher);
		companyNameTextWatcher = null;
		companyNameView = null;
		// Passing null detaches the debounced listener, which had captured target.
		verifyIconView.setOnClickListener(null);
		verifyIconView = null;
		verifyCodeView.setOnClickListener(null);
		verifyCodeView = null;
		registerView.setOnClickListener(null);
		registerView = null;
		agreementView.setOnClickListener(null);
		agreementView = null;
		
		// Set last, so the guard at the top reports any repeated call.
		this.target = null;
	}
}
