/*
 * Adds the search field and three debounced clicks to the list activity's bindings: add, filter
 * and the search icon, each calling the activity method of the same purpose. unbind lets the base
 * class release its views first, then clears the search field and detaches all three listeners.
 */
package com.ys56.saas.ui.booking;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;
import com.ys56.saas.ui.BaseListActivity_ViewBinding;

public class WholeSaleAllProductActivity_ViewBinding<T extends WholeSaleAllProductActivity> extends BaseListActivity_ViewBinding<T> {
  private View addView;

  private View searchFilterView;

  private View searchView;

  @UiThread
  public WholeSaleAllProductActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mSearchET = Utils.findRequiredViewAsType(source, R.id.et_wholesaleallproduct_search, "field 'mSearchET'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_wholesaleallproduct_add, "method 'onAddClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wholesaleallproduct_search_filter, "method 'searchFilter'");
    searchFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wholesaleallproduct_search, "method 'searchClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the activity is still in hand if the base class clears
    // this.target.
    final T target = this.target;

    super.unbind();
    target.mSearchET = null;

    // Each listener is detached before its reference is dropped, so no view keeps the activity
    // alive.
    addView.setOnClickListener(null);
    addView = null;
    searchFilterView.setOnClickListener(null);
    searchFilterView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
