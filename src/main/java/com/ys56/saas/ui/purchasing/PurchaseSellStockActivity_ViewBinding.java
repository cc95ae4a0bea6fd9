/*
 * Binds the three entry views of the purchase, sell and stock screen to their click handlers in
 * PurchaseSellStockActivity. No activity fields are filled: the constructor only stores each view
 * and attaches a listener. unbind detaches the listeners, drops the views and clears target, and
 * it throws if called a second time.
 */
package com.ys56.saas.ui.purchasing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class PurchaseSellStockActivity_ViewBinding<T extends PurchaseSellStockActivity>
		implements Unbinder {
	protected T target;

	private View mPurchasingView;

	private View mSellingView;

	private View mStockSearchView;

  /**
   * Each id must exist in source or findRequiredView throws, naming the handler method given in
   * the description string.
   */
  @UiThread
  public PurchaseSellStockActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_purchasesellstock_purchasing, "method 'purchasingClick'");
    mPurchasingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchasingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchasesellstock_selling, "method 'sellingClick'");
    mSellingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sellingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchasesellstock_stocksearch, "method 'stockSearchClick'");
    mStockSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stockSearchClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Listeners are cleared because each anonymous listener holds target and would otherwise keep
    // the activity reachable from the views.
    mPurchasingView.setOnClickListener(null);
    mPurchasingView = null;
    mSellingView.setOnClickListener(null);
    mSellingView = null;
    mStockSearchView.setOnClickListener(null);
    mStockSearchView = null;

    this.target = null;
  }
}
