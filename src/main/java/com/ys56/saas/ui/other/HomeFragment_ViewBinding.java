/*
 * Connects HomeFragment's nine view fields to views found under a source view, and clears them
 * again. The constructor looks up each id and casts it to the field's type. unbind nulls every
 * field and the stored target, so a second unbind throws.
 */
package com.ys56.saas.ui.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.ys56.saas.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
	protected T target;

	@UiThread
	public HomeFragment_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup throws an exception naming the quoted field if the id is missing or has
		// another type, so the layout must contain all nine ids.
		target.mTitleNameTV = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTitleNameTV'", TextView.class);
		target.mMonthSalePriceTV = Utils.findRequiredViewAsType(source, R.id.tv_home_top_monthsaleprice, "field 'mMonthSalePriceTV'", TextView.class);
		target.mOrderNumTV = Utils.findRequiredViewAsType(source, R.id.tv_home_top_ordernum, "field 'mOrderNumTV'", TextView.class);
		target.mMonthActiveCustomTV = Utils.findRequiredViewAsType(source, R.id.tv_home_top_monthactivecustom, "field 'mMonthActiveCustomTV'", TextView.class);
		target.mCustomerAmountTV = Utils.findRequiredViewAsType(source, R.id.tv_home_top_customeramount, "field 'mCustomerAmountTV'", TextView.class);
		target.mMonthProductStockTV = Utils.findRequiredViewAsType(source, R.id.tv_home_top_monthproductstock, "field 'mMonthProductStockTV'", TextView.class);

		target.mBannerRPV = Utils.findRequiredViewAsType(source, R.id.rpv_banner, "field 'mBannerRPV'", RollPagerView.class);
		target.mCommonRV = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mCommonRV'", RecyclerView.class);
		target.mMyApplicationRV = Utils.findRequiredViewAsType(source, R.id.rv_myapplication, "field 'mMyApplicationRV'", RecyclerView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// Guards against a double unbind, because target is null only after an earlier call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mTitleNameTV = null;
		target.mMonthSalePriceTV = null;
		target.mOrderNumTV = null;
		target.mMonthActiveCustomTV = null;
		target.mCustomerAmountTV = null;
		target.mMonthProductStockTV = null;

		target.mBannerRPV = null;
		target.mCommonRV = null;
		target.mMyApplicationRV = null;

		// Dropping target releases the fragment from this binding.
		this.target = null;
	}
}
