/*
 * Wires fourteen clickable views of the booking manager screen to handler methods on the target
 * activity, and undoes that wiring on unbind. The constructor looks up each view by id inside
 * source, keeps it in its own field, and installs a DebouncingOnClickListener that forwards the
 * click to the matching no-argument method on the target. No activity fields are assigned here,
 * only click handlers. unbind detaches every listener, drops each view reference and clears
 * target, so it works once per binding and a second call throws IllegalStateException.
 */
package com.ys56.saas.ui.booking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class BookingManagerActivity_ViewBinding<T extends BookingManagerActivity> implements Unbinder {
  /**
   * Activity that receives the clicks; it becomes null at the end of unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Each view field keeps one clicked view so unbind can later remove its listener; otherwise the
   * listener would keep pointing at the target after unbind.
   */
  private View view2131624373;

  private View view2131624374;

  private View view2131624371;

  private View view2131624375;

  private View view2131624372;

  private View view2131624376;

  private View view2131624377;

  private View view2131624378;

  private View view2131624379;

  private View view2131624380;

  private View view2131624381;

  private View view2131624382;

  private View view2131624383;

  private View view2131624384;

  @UiThread
  public BookingManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every lookup, so each result is copied into its own field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_bookingmanager_basicinfo, "method 'basicInfoClick'");
    view2131624373 = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks before calling
    // doClick, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.basicInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bookingmanager_bannermanager, "method 'bannerManagerClick'");
    view2131624374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bannerManagerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bookingmanager_commodityupanddown, "method 'commodityUpAndDownClick'");
    view2131624371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commodityUpAndDownClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bookingmanager_productrecommend, "method 'productRecommendClick'");
    view2131624375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.productRecommendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bookingmanager_shippingsettings, "method 'shippingSettingsClick'");
    view2131624372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shippingSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bookingmanager_wholesalemanager, "method 'wholesaleManagerClick'");
    view2131624376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wholesaleManagerClick();
      }
    });
    // The method string and the call must both match the handler's exact name, including its
    // leading capitals.
    view = Utils.findRequiredView(source, R.id.tv_bookingmanager_vippricemanager, "method 'VIPPriceManagerClick'");
    view2131624377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.VIPPriceManagerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bookingmanager_groupbuymanager, "method 'groupBuyManagerClick'");
    view2131624378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupBuyManagerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bookingmanager_flashsale, "method 'flashSaleClick'");
    view2131624379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flashSaleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bookingmanager_morepromotion, "method 'morePromotionClick'");
    view2131624380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.morePromotionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bookingmanager_couponmanager, "method 'couponManagerClick'");
    view2131624381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.couponManagerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bookingmanager_templatesettings, "method 'templateSettingsClick'");
    view2131624382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.templateSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bookingmanager_interfacesetting, "method 'interfaceSettingClick'");
    view2131624383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.interfaceSettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bookingmanager_publicmenusetting, "method 'publicMenuSettingClick'");
    view2131624384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publicMenuSettingClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind nulls target at its end, so this check rejects a second call rather than
    // dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The listener is removed before the field is nulled, because once the field is null the view
    // can no longer be reached to detach it.
    view2131624373.setOnClickListener(null);
    view2131624373 = null;
    view2131624374.setOnClickListener(null);
    view2131624374 = null;
    view2131624371.setOnClickListener(null);
    view2131624371 = null;
    view2131624375.setOnClickListener(null);
    view2131624375 = null;
    view2131624372.setOnClickListener(null);
    view2131624372 = null;
    view2131624376.setOnClickListener(null);
    view2131624376 = null;
    view2131624377.setOnClickListener(null);
    view2131624377 = null;
    view2131624378.setOnClickListener(null);
    view2131624378 = null;
    view2131624379.setOnClickListener(null);
    view2131624379 = null;
    view2131624380.setOnClickListener(null);
    view2131624380 = null;
    view2131624381.setOnClickListener(null);
    view2131624381 = null;
    view2131624382.setOnClickListener(null);
    view2131624382 = null;
    view2131624383.setOnClickListener(null);
    view2131624383 = null;
    view2131624384.setOnClickListener(null);
    view2131624384 = null;

    // Cleared last, after all views are released, so the binding is marked spent only when cleanup
    // is complete.
    this.target = null;
  }
}
