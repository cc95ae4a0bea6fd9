/*
 * Binds the product-detail screen's views to fields of a PurchaseProductDetailActivity and routes
 * clicks on seven views to its handler methods. The constructor looks up each view by id in the
 * given source view. It stores eight of them in the activity's fields and keeps the clickable ones
 * in private fields. unbind later nulls the activity fields, detaches each listener and drops the
 * target. Three different views (the transparent overlay, the close icon and the confirm text) all
 * call transparentClick. unbind must run once, after the constructor, because a second call
 * throws.
 */
package com.ys56.saas.ui.purchasing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class PurchaseProductDetailActivity_ViewBinding<T extends PurchaseProductDetailActivity>
		implements Unbinder {
	/**
	 * The activity whose fields are filled and whose methods are called; unbind sets it to null,
	 * which is how a repeated unbind is detected.
	 */
	protected T target;

	/**
	 * The clickable views are held here so unbind can remove their listeners after the activity's
	 * own fields are cleared.
	 */
	private View mSelectProductNumView;

	private View mTransparentView;

	private View mInfoCloseView;

	private View mConfirmView;

	private View mRefreshView;

	private View mAddAllView;

	private View mSubAllView;

	@UiThread
	public PurchaseProductDetailActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.mPicIV = Utils.findRequiredViewAsType(source, R.id.iv_productdetail_info_pic,
				"field 'mPicIV'", ImageView.class);
		target.mNameTV = Utils.findRequiredViewAsType(source, R.id.tv_productdetail_info_name,
				"field 'mNameTV'", TextView.class);
		target.mPriceFrontTV = Utils.findRequiredViewAsType(source, R.id.tv_productdetail_info_pricefront,
				"field 'mPriceFrontTV'", TextView.class);
		target.mPriceBehindTV = Utils.findRequiredViewAsType(source, R.id.tv_productdetail_info_pricebehind,
				"field 'mPriceBehindTV'", TextView.class);
		target.mProductRV = Utils.findRequiredViewAsType(source, R.id.rv_productdetail,
				"field 'mProductRV'", RecyclerView.class);
		target.mBottomNumTV = Utils.findRequiredViewAsType(source, R.id.tv_productdetail_bottom_num,
				"field 'mBottomNumTV'", TextView.class);
		target.mBottomPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_productdetail_bottom_price,
				"field 'mBottomPriceTV'", TextView.class);
		// This view is both stored as a field and given a click handler, so it is looked up once
		// with findRequiredView and then cast to TextView rather than fetched with
		// findRequiredViewAsType.
		view = Utils.findRequiredView(source, R.id.tv_selectproductnum,
				"field 'mSelectProductNumTV' and method 'selectProductNumClick'");
		target.mSelectProductNumTV = Utils.castView(view, R.id.tv_selectproductnum,
				"field 'mSelectProductNumTV'", TextView.class);
		mSelectProductNumView = view;
		// DebouncingOnClickListener forwards the click to doClick while suppressing repeat clicks
		// fired before the main thread has handled the first one.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.selectProductNumClick();
			}
		});
		// The overlay, the close icon and the confirm text below all call transparentClick, so
		// tapping any of them has the same effect.
		view = Utils.findRequiredView(source, R.id.view_productdetail_transparent,
				"method 'transparentClick'");
		mTransparentView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.transparentClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_productdetail_info_close,
				"method 'transparentClick'");
		mInfoCloseView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.transparentClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_productdetail_confirm,
				"method 'transparentClick'");
		mConfirmView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.transparentClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_productdetail_info_refresh,
				"method 'refreshClick'");
		mRefreshView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.refreshClick();
			}
		});
		// The add and sub icons call addAllClick and subAllClick; mAddAllView and mSubAllView only
		// keep them for unbind.
		view = Utils.findRequiredView(source, R.id.iv_selectproductnum_add,
				"method 'addAllClick'");
		mAddAllView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.addAllClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_selectproductnum_sub,
				"method 'subAllClick'");
		mSubAllView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.subAllClick();
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// Guards against a second unbind, which would find target already null.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// Nulling the activity's view fields stops the activity from holding on to these views
		// after unbinding.
		target.mPicIV = null;
		target.mNameTV = null;
		target.mPriceFrontTV = null;
		target.mPriceBehindTV = null;
		target.mProductRV = null;
		target.mBottomNumTV = null;
		target.mBottomPriceTV = null;
		target.mSelectProductNumTV = null;

		// Each listener is removed before its reference is dropped, because the anonymous
		// listeners capture target and would otherwise keep it reachable from the views.
		mSelectProductNumView.setOnClickListener(null);
		mSelectProductNumView = null;
		mTransparentView.setOnClickListener(null);
		mTransparentView = null;
		mInfoCloseView.setOnClickListener(null);
		mInfoCloseView = null;
		mConfirmView.setOnClickListener(null);
		mConfirmView = null;
		mRefreshView.setOnClickListener(null);
		mRefreshView = null;
		mAddAllView.setOnClickListener(null);
		mAddAllView = null;
		mSubAllView.setOnClickListener(null);
		mSubAllView = null;

		// A null target marks the binding as cleared for the check at the top of this method.
		this.target = null;
	}
}
