/*
 * Adds ProductTypeEditActivity's own bindings on top of the base list binding. super binds the
 * inherited fields first, then the title name, title right text and add button are found by id.
 * One view serves as both mAddAttributeBTN and the click source for addAttributeClick. unbind lets
 * the base class clear its part, then nulls these three fields and removes the button's listener.
 */
package com.ys56.saas.ui.product;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;
import com.ys56.saas.ui.BaseListActivity_ViewBinding;

public class ProductTypeEditActivity_ViewBinding<T extends ProductTypeEditActivity> extends BaseListActivity_ViewBinding<T> {
  private View view2131624265;

  @UiThread
  public ProductTypeEditActivity_ViewBinding(final T target, View source) {
    // The base binding must run first; the fields below are bound after it.
    super(target, source);

    View view;
    target.mTitleNameTV = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTitleNameTV'", TextView.class);
    target.mTitleRightTextTV = Utils.findRequiredViewAsType(source, R.id.tv_title_righttext, "field 'mTitleRightTextTV'", TextView.class);
    // One lookup serves both the field and the click. castView throws if the view found is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_producttypeedit_addattribute, "field 'mAddAttributeBTN' and method 'addAttributeClick'");
    target.mAddAttributeBTN = Utils.castView(view, R.id.btn_producttypeedit_addattribute, "field 'mAddAttributeBTN'", Button.class);
    view2131624265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAttributeClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local before super.unbind(), so this method can still null its own
    // fields whatever the base does to the shared field.
    T target = this.target;
    super.unbind();

    target.mTitleNameTV = null;
    target.mTitleRightTextTV = null;
    target.mAddAttributeBTN = null;

    // The listener is removed because it holds target, which would keep the activity reachable
    // from the button.
    view2131624265.setOnClickListener(null);
    view2131624265 = null;
  }
}
