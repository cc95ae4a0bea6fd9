/*
 * Binds the submit-order layout to its activity. The constructor looks up each required view by
 * id, stores it into the activity's field, and attaches click listeners that call the matching
 * handler methods. unbind undoes this in the same order: it clears the fields, detaches the
 * listeners and drops the target. The constructor needs the inflated layout as source, and unbind
 * may run only once.
 */
package com.ys56.saas.ui.generation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class GenerationSubmitOrderActivity_ViewBinding<T extends GenerationSubmitOrderActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each view that carries a click listener is kept here so unbind can detach it.
   */
  private View view2131624244;

  private View view2131624245;

  private View view2131624246;

  private View view2131625088;

  @UiThread
  public GenerationSubmitOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted field name is used in
    // that error.
    target.mConsigneeTV = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_consignee, "field 'mConsigneeTV'", TextView.class);
    target.mConsigneePhoneTV = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_consigneephone, "field 'mConsigneePhoneTV'", TextView.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_address, "field 'mAddressTV'", TextView.class);
    target.mAddressRL = Utils.findRequiredViewAsType(source, R.id.rl_submitorder_address, "field 'mAddressRL'", RelativeLayout.class);
    target.mNoPromptTV = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_address_noprompt, "field 'mNoPromptTV'", TextView.class);
    target.mDeliveryDateTV = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_deliverydate, "field 'mDeliveryDateTV'", TextView.class);
    target.mSubmitOrderPaymentRV = Utils.findRequiredViewAsType(source, R.id.rv_submitorder_payment, "field 'mSubmitOrderPaymentRV'", RecyclerView.class);
    target.mPaymentEmptyTV = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_payment_empty, "field 'mPaymentEmptyTV'", TextView.class);
    target.mSubmitOrderShipRV = Utils.findRequiredViewAsType(source, R.id.rv_submitorder_ship, "field 'mSubmitOrderShipRV'", RecyclerView.class);
    target.mShipEmptyTV = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_ship_empty, "field 'mShipEmptyTV'", TextView.class);
    target.mProductDetailNumTV = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_productdetail_num, "field 'mProductDetailNumTV'", TextView.class);
    target.mProductPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_price_productprice, "field 'mProductPriceTV'", TextView.class);
    target.mFreightTV = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_price_freight, "field 'mFreightTV'", TextView.class);
    target.mPromotionTV = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_price_promotion, "field 'mPromotionTV'", TextView.class);
    target.mBottomPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_submitorder_bottom_price, "field 'mBottomPriceTV'", TextView.class);
    // One local variable is reused for each of the four click targets in turn.
    view = Utils.findRequiredView(source, R.id.submitorder_address, "method 'selectAddress'");
    view2131624244 = view;
    // The debouncing listener drops a click that follows another before the main thread has moved
    // on, then calls the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitorder_deliverydate, "method 'selectDeliveryDate'");
    view2131624245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDeliveryDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitorder_productdetail, "method 'showProductDetail'");
    view2131624246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProductDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submitorder_confirm, "method 'confirmClick'");
    view2131625088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mConsigneeTV = null;
    target.mConsigneePhoneTV = null;
    target.mAddressTV = null;
    target.mAddressRL = null;
    target.mNoPromptTV = null;
    target.mDeliveryDateTV = null;
    target.mSubmitOrderPaymentRV = null;
    target.mPaymentEmptyTV = null;
    target.mSubmitOrderShipRV = null;
    target.mShipEmptyTV = null;
    target.mProductDetailNumTV = null;
    target.mProductPriceTV = null;
    target.mFreightTV = null;
    target.mPromotionTV = null;
    target.mBottomPriceTV = null;

    // Removing each listener breaks the link from the view back to the activity before the
    // reference is dropped.
    view2131624244.setOnClickListener(null);
    view2131624244 = null;
    view2131624245.setOnClickListener(null);
    view2131624245 = null;
    view2131624246.setOnClickListener(null);
    view2131624246 = null;
    view2131625088.setOnClickListener(null);
    view2131625088 = null;

    // Clearing the target makes any later unbind throw.
    this.target = null;
  }
}
