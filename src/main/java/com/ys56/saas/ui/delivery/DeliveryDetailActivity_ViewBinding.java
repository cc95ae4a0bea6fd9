/*
 * Connects DeliveryDetailActivity's annotated fields and its confirmClick handler to views found
 * by id in the source view tree, and clears them again. The constructor looks up every view as a
 * required view of the expected type, assigns it to the target's field and attaches a debouncing
 * click listener to the confirm button. unbind nulls each field, detaches that listener and drops
 * the target. It is meant to run once after construction, and a second call throws.
 */
package com.ys56.saas.ui.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;

public class DeliveryDetailActivity_ViewBinding<T extends DeliveryDetailActivity> implements Unbinder {
  /**
   * The target is held until unbind; null marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept apart from target.mConfirmBTN because unbind nulls that field but still needs the view to
   * remove its click listener.
   */
  private View confirmButtonView;

  @UiThread
  public DeliveryDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception quoting the description string when the id is
    // absent or the view has another type, so a layout mismatch shows up at binding time.
    target.mOrderCodeTV = Utils.findRequiredViewAsType(source, R.id.tv_deliverydetail_ordercode, "field 'mOrderCodeTV'", TextView.class);
    target.mOrderStatusTV = Utils.findRequiredViewAsType(source, R.id.tv_deliverydetail_ordercode_status, "field 'mOrderStatusTV'", TextView.class);
    target.mCustomNameTV = Utils.findRequiredViewAsType(source, R.id.tv_deliverydetail_custom, "field 'mCustomNameTV'", TextView.class);
    target.mPhoneTV = Utils.findRequiredViewAsType(source, R.id.tv_deliverydetail_phone, "field 'mPhoneTV'", TextView.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.tv_deliverydetail_address, "field 'mAddressTV'", TextView.class);
    target.mDateTV = Utils.findRequiredViewAsType(source, R.id.tv_deliverydetail_date, "field 'mDateTV'", TextView.class);
    target.mProductDetailLLL = Utils.findRequiredViewAsType(source, R.id.lll_deliverydetail_productdetail, "field 'mProductDetailLLL'", ListLinearLayout.class);
    target.mProductNumTV = Utils.findRequiredViewAsType(source, R.id.tv_deliverydetail_price_num, "field 'mProductNumTV'", TextView.class);
    target.mProductPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_deliverydetail_price_productprice, "field 'mProductPriceTV'", TextView.class);
    target.mExtraPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_deliverydetail_price_extraprice, "field 'mExtraPriceTV'", TextView.class);
    target.mDiscountPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_deliverydetail_price_discount, "field 'mDiscountPriceTV'", TextView.class);
    target.mTotalPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_deliverydetail_price_totalprice, "field 'mTotalPriceTV'", TextView.class);
    // The confirm button is looked up once and serves both the field and the click method, which
    // is why its description names both.
    view = Utils.findRequiredView(source, R.id.btn_deliverydetail_confirm, "field 'mConfirmBTN' and method 'confirmClick'");
    target.mConfirmBTN = Utils.castView(view, R.id.btn_deliverydetail_confirm, "field 'mConfirmBTN'", Button.class);
    confirmButtonView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while a previous
    // debounced click is still pending, on top of the isFastClick check inside confirmClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here rather than dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mOrderCodeTV = null;
    target.mOrderStatusTV = null;
    target.mCustomNameTV = null;
    target.mPhoneTV = null;
    target.mAddressTV = null;
    target.mDateTV = null;
    target.mProductDetailLLL = null;
    target.mProductNumTV = null;
    target.mProductPriceTV = null;
    target.mExtraPriceTV = null;
    target.mDiscountPriceTV = null;
    target.mTotalPriceTV = null;
    target.mConfirmBTN = null;

    // Removing the listener matters because the anonymous listener captures target, which would
    // otherwise keep the activity reachable through the button.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;

    this.target = null;
  }
}
