/*
 * Binds EditPasswordActivity's three password fields and save button to its fields. Each field
 * gets a text watcher that calls textChanged on every change, and the button gets a debounced
 * click listener that calls saveClick. Every watcher and view is kept so unbind can remove exactly
 * the listener it added. unbind nulls the activity's fields and detaches all listeners, and it can
 * run only once.
 */
package com.ys56.saas.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class EditPasswordActivity_ViewBinding<T extends EditPasswordActivity> implements Unbinder {
  /**
   * This is set in the constructor and nulled by unbind. A null value means the bindings are
   * already cleared.
   */
  protected T target;

  private View mOldPasswordView;
  /**
   * The watcher is kept so unbind can pass this same instance to removeTextChangedListener. A new
   * watcher would not match the one that was added.
   */
  private TextWatcher mOldPasswordTextWatcher;

  private View mNewPasswordView;
  private TextWatcher mNewPasswordTextWatcher;

  private View mConfirmPasswordView;
  private TextWatcher mConfirmPasswordTextWatcher;

  private View mSaveView;

  @UiThread
  public EditPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the textChanged listener. The string names both in the
    // error raised when the id is missing. castView then fails if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.et_editpassword_oldpassword, "field 'mOldPasswordET' and method 'textChanged'");
    target.mOldPasswordET = Utils.castView(view, R.id.et_editpassword_oldpassword, "field 'mOldPasswordET'", EditText.class);
    mOldPasswordView = view;
    // Only onTextChanged forwards the event. It fires on every insertion or deletion, including
    // programmatic setText, so the button state is re-evaluated on each keystroke.
    mOldPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(mOldPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_editpassword_newpassword, "field 'mNewPasswordET' and method 'textChanged'");
    target.mNewPasswordET = Utils.castView(view, R.id.et_editpassword_newpassword, "field 'mNewPasswordET'", EditText.class);
    mNewPasswordView = view;
    mNewPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(mNewPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_editpassword_confirmpassword, "field 'mConfirmPasswordET' and method 'textChanged'");
    target.mConfirmPasswordET = Utils.castView(view, R.id.et_editpassword_confirmpassword, "field 'mConfirmPasswordET'", EditText.class);
    mConfirmPasswordView = view;
    mConfirmPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(mConfirmPasswordTextWatcher);
    // The save button is both a field, so the activity can enable or disable it, and a click
    // target.
    view = Utils.findRequiredView(source, R.id.btn_editpassword_save, "field 'mSaveBTN' and method 'saveClick'");
    target.mSaveBTN = Utils.castView(view, R.id.btn_editpassword_save, "field 'mSaveBTN'", Button.class);
    mSaveView = view;
    // The debouncing listener drops a rapid second tap. saveClick also checks isFastClick on its
    // own side.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, before it would dereference views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity fields are nulled first. The watchers are then removed through the views kept
    // in this binding, which is why those views are stored separately.
    target.mOldPasswordET = null;
    target.mNewPasswordET = null;
    target.mConfirmPasswordET = null;
    target.mSaveBTN = null;

    ((TextView) mOldPasswordView).removeTextChangedListener(mOldPasswordTextWatcher);
    mOldPasswordTextWatcher = null;
    mOldPasswordView = null;
    ((TextView) mNewPasswordView).removeTextChangedListener(mNewPasswordTextWatcher);
    mNewPasswordTextWatcher = null;
    mNewPasswordView = null;
    ((TextView) mConfirmPasswordView).removeTextChangedListener(mConfirmPasswordTextWatcher);
    mConfirmPasswordTextWatcher = null;
    mConfirmPasswordView = null;

    mSaveView.setOnClickListener(null);
    mSaveView = null;

    // This is cleared last, so the null check above catches any later call.
    this.target = null;
  }
}
