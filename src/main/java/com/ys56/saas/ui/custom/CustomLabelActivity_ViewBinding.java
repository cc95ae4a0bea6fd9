/*
 * Adds a debounced click on the label screen's confirm button, routed to onConfirmClick, on top of
 * the bindings the base list binding sets up. unbind lets the base clear its own bindings first
 * and then detaches the confirm listener.
 */
package com.ys56.saas.ui.custom;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;
import com.ys56.saas.ui.BaseListActivity_ViewBinding;

public class CustomLabelActivity_ViewBinding<T extends CustomLabelActivity> extends BaseListActivity_ViewBinding<T> {
  /**
   * This field holds the confirm button only so unbind can remove its listener.
   */
  private View confirmView;

  @UiThread
  public CustomLabelActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so the list bindings exist before the confirm button is wired.
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.btn_customlable_confirm, "method 'onConfirmClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    super.unbind();

    // The listener captures target. Removing it keeps the button from holding the activity after
    // teardown.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
