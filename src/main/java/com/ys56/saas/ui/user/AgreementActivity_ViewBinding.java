/*
 * Looks up the agreement content text view by id in source and stores it in target's mContentTV,
 * throwing if it is missing or not a TextView. unbind clears that field and target, and a second
 * unbind throws IllegalStateException.
 */
package com.ys56.saas.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class AgreementActivity_ViewBinding<T extends AgreementActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AgreementActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.tv_agreement_content, "field 'mContentTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContentTV = null;

    this.target = null;
  }
}
