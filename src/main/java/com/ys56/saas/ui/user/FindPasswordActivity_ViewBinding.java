/*
 * Binds the find-password screen's views into a FindPasswordActivity and connects its listeners.
 * The constructor finds each view inside `source` and stores it in the activity's matching field.
 * Each of the five edit texts gets a TextWatcher that calls `target.textChanged()` on every edit.
 * The verify icon, the get-code text and the submit button get debounced click listeners that call
 * `verifyIconClick`, `verifyCodeClick` and `findPasswordClick`. The private fields keep every
 * listened view, and every watcher instance, so that `unbind()` can detach exactly what was
 * attached. After one successful `unbind()`, a second call throws.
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

/**
 * Generic over T so that a subclass of FindPasswordActivity binds the same fields. The fields are
 * written directly on `target`, so they must be visible from this package.
 */
public class FindPasswordActivity_ViewBinding<T extends FindPasswordActivity> implements Unbinder {
  /**
   * Activity that receives the views. `unbind()` sets this to null, and that null is how a
   * repeated `unbind()` is detected.
   */
  protected T target;

  /**
   * Each listened edit text is kept together with its watcher. `removeTextChangedListener` needs
   * the same watcher instance that was added.
   */
  private View view2131624230;

  private TextWatcher view2131624230TextWatcher;

  private View view2131624231;

  private TextWatcher view2131624231TextWatcher;

  /**
   * View that has only a click listener, kept so `unbind()` can clear that listener.
   */
  private View view2131624232;

  private View view2131624235;

  private View view2131624234;

  private TextWatcher view2131624234TextWatcher;

  private View view2131624236;

  private TextWatcher view2131624236TextWatcher;

  private View view2131624237;

  private TextWatcher view2131624237TextWatcher;

  private View view2131624238;

  @UiThread
  public FindPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The found view is held in the local `view` because it is used twice: once for the field,
    // once for the listener.
    view = Utils.findRequiredView(source, R.id.et_findpassword_phone, "field 'mPhoneET' and method 'textChanged'");
    // `castView` throws if the view is not an EditText, so a layout type mismatch fails here at
    // bind time.
    target.mPhoneET = Utils.castView(view, R.id.et_findpassword_phone, "field 'mPhoneET'", EditText.class);
    view2131624230 = view;
    // Only `onTextChanged` forwards. `textChanged()` takes no arguments, so the activity must
    // re-read every field itself to recompute its state.
    view2131624230TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131624230TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_findpassword_picverify, "field 'mPicVerifyET' and method 'textChanged'");
    target.mPicVerifyET = Utils.castView(view, R.id.et_findpassword_picverify, "field 'mPicVerifyET'", EditText.class);
    view2131624231 = view;
    view2131624231TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131624231TextWatcher);
    // The SMS layout has no listener, so it has no private field here, and `unbind()` only nulls
    // the activity's field.
    target.mSMSLL = Utils.findRequiredViewAsType(source, R.id.ll_findpassword_sms, "field 'mSMSLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_findpassword_messageverify, "field 'mMessageVerifyET' and method 'textChanged'");
    target.mMessageVerifyET = Utils.castView(view, R.id.et_findpassword_messageverify, "field 'mMessageVerifyET'", EditText.class);
    view2131624234 = view;
    view2131624234TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131624234TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_findpassword_newpassword, "field 'mNewPasswordET' and method 'textChanged'");
    target.mNewPasswordET = Utils.castView(view, R.id.et_findpassword_newpassword, "field 'mNewPasswordET'", EditText.class);
    view2131624236 = view;
    view2131624236TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131624236TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_findpassword_confirmpassword, "field 'mConfirmPasswordET' and method 'textChanged'");
    target.mConfirmPasswordET = Utils.castView(view, R.id.et_findpassword_confirmpassword, "field 'mConfirmPasswordET'", EditText.class);
    view2131624237 = view;
    view2131624237TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131624237TextWatcher);
    // DebouncingOnClickListener filters rapid repeated clicks before it calls `doClick`, which
    // then delegates to the activity method.
    view = Utils.findRequiredView(source, R.id.iv_findpassword_verifyicon, "field 'mVerifyIconIV' and method 'verifyIconClick'");
    target.mVerifyIconIV = Utils.castView(view, R.id.iv_findpassword_verifyicon, "field 'mVerifyIconIV'", ImageView.class);
    view2131624232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_findpassword_getverifycode, "field 'mGetVerifyCodeTV' and method 'verifyCodeClick'");
    target.mGetVerifyCodeTV = Utils.castView(view, R.id.tv_findpassword_getverifycode, "field 'mGetVerifyCodeTV'", TextView.class);
    view2131624235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_findpassword_findpassword, "field 'mFindPasswordBTN' and method 'findPasswordClick'");
    target.mFindPasswordBTN = Utils.castView(view, R.id.btn_findpassword_findpassword, "field 'mFindPasswordBTN'", Button.class);
    view2131624238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findPasswordClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before checking it. A null here means the bindings were
    // already cleared, so a second call throws IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity fields keeps the activity from holding views after unbinding.
    target.mPhoneET = null;
    target.mPicVerifyET = null;
    target.mSMSLL = null;
    target.mMessageVerifyET = null;
    target.mNewPasswordET = null;
    target.mConfirmPasswordET = null;
    target.mVerifyIconIV = null;
    target.mGetVerifyCodeTV = null;
    target.mFindPasswordBTN = null;

    ((TextView) view2131624230).removeTextChangedListener(view2131624230TextWatcher);
    view2131624230TextWatcher = null;
    view2131624230 = null;
    ((TextView) view2131624231).removeTextChangedListener(view2131624231TextWatcher);
    view2131624231TextWatcher = null;
    view2131624231 = null;
    ((TextView) view2131624234).removeTextChangedListener(view2131624234TextWatcher);
    view2131624234TextWatcher = null;
    view2131624234 = null;
    ((TextView) view2131624236).removeTextChangedListener(view2131624236TextWatcher);
    view2131624236TextWatcher = null;
    view2131624236 = null;
    ((TextView) view2131624237).removeTextChangedListener(view2131624237TextWatcher);
    view2131624237TextWatcher = null;
    view2131624237 = null;
    // Clearing the click listener drops the anonymous listener, which holds a reference to
    // `target`.
    view2131624232.setOnClickListener(null);
    view2131624232 = null;
    view2131624235.setOnClickListener(null);
    view2131624235 = null;
    view2131624238.setOnClickListener(null);
    view2131624238 = null;

    // Cleared last, so that the null check at the top rejects any later call.
    this.target = null;
  }
}
