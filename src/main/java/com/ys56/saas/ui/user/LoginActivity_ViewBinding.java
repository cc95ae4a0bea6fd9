/*
 * Binds the login layout into a LoginActivity. Four views are stored in the activity's fields. The
 * two edit texts get watchers that call `textChanged()`. The login button and the find-password
 * and register text views get debounced click listeners. The two text views are kept only in
 * private fields, since the activity has no field for them. `unbind()` detaches every listener,
 * clears every reference, and throws if it is called again.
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

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Activity receiving the views. It is nulled by `unbind()`, which uses the null to reject a
   * repeated call.
   */
  protected T target;

  /**
   * The user name view is paired with its watcher so the exact instance can be removed later.
   */
  private View view2131624251;

  private TextWatcher view2131624251TextWatcher;

  private View view2131624252;

  private TextWatcher view2131624252TextWatcher;

  private View view2131624253;

  private View view2131624254;

  private View view2131624255;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The logo has no listener, so only the activity field is set and no private field is kept.
    target.mLogoIV = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'mLogoIV'", ImageView.class);
    // Throws if `source` lacks the view. The quoted text names the field and method that required
    // it.
    view = Utils.findRequiredView(source, R.id.et_login_username, "field 'mUserNameET' and method 'textChanged'");
    target.mUserNameET = Utils.castView(view, R.id.et_login_username, "field 'mUserNameET'", EditText.class);
    view2131624251 = view;
    // Only `onTextChanged` calls the activity. The empty before/after callbacks are required by
    // the TextWatcher interface.
    view2131624251TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131624251TextWatcher);
    // Same pattern as the user name. Both watchers call the same `textChanged()`, which checks
    // both fields.
    view = Utils.findRequiredView(source, R.id.et_login_password, "field 'mPasswordET' and method 'textChanged'");
    target.mPasswordET = Utils.castView(view, R.id.et_login_password, "field 'mPasswordET'", EditText.class);
    view2131624252 = view;
    view2131624252TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131624252TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_login_login, "field 'mLoginBTN' and method 'login'");
    target.mLoginBTN = Utils.castView(view, R.id.btn_login_login, "field 'mLoginBTN'", Button.class);
    view2131624253 = view;
    // The debouncing listener filters rapid repeat clicks before `login()` runs. `login()` also
    // applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // The description says "method" only: the view is needed for its click handler and is not
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.tv_login_findpassword, "method 'findPassword'");
    view2131624254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "method 'register'");
    view2131624255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings are already cleared, so a second `unbind()` throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity fields keeps the activity from holding views after unbinding.
    target.mLogoIV = null;
    target.mUserNameET = null;
    target.mPasswordET = null;
    target.mLoginBTN = null;

    ((TextView) view2131624251).removeTextChangedListener(view2131624251TextWatcher);
    view2131624251TextWatcher = null;
    view2131624251 = null;
    ((TextView) view2131624252).removeTextChangedListener(view2131624252TextWatcher);
    view2131624252TextWatcher = null;
    view2131624252 = null;
    // Clearing the click listeners drops the anonymous listeners, which hold `target`.
    view2131624253.setOnClickListener(null);
    view2131624253 = null;
    view2131624254.setOnClickListener(null);
    view2131624254 = null;
    view2131624255.setOnClickListener(null);
    view2131624255 = null;

    // Set last, so the null check at the top catches any later call.
    this.target = null;
  }
}
