/*
 * Connects PurchasingAddActivity to its layout. The constructor looks up each required view by id
 * in source, stores it in the activity's fields, and attaches listeners that forward clicks and
 * text changes to the activity's handler methods. Each view that gets a listener is also kept in a
 * private field so that unbind() can detach it. unbind() clears the activity fields, removes the
 * listeners and drops the target, and it throws if called a second time.
 */
package com.ys56.saas.ui.purchasing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;

public class PurchasingAddActivity_ViewBinding<T extends PurchasingAddActivity> implements Unbinder {
	/**
	 * The activity being bound; it is null after unbind(), which is how a repeated unbind is
	 * detected.
	 */
	protected T target;

	/**
	 * Views holding a listener, kept only so that unbind() can remove it.
	 */
	private View view2131624949;
	private View view2131624952;
	private View view2131624974;
	private View view2131624972;
	/**
	 * Kept so that the same watcher instance can be removed in unbind().
	 */
	private TextWatcher view2131624972TextWatcher;
	private View view2131624948;
	private View view2131624958;
	private View view2131624959;
	private View view2131624955;

	@UiThread
	public PurchasingAddActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws if the id is missing from source or the view has the wrong
		// type, so the layout and these fields must stay in step.
		target.mSupplierTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingadd_supplier, "field 'mSupplierTV'", TextView.class);
		target.mDepotTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingadd_depot, "field 'mDepotTV'", TextView.class);
		target.mSelectTopEmptyTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingadd_selecttop_empty, "field 'mSelectTopEmptyTV'", TextView.class);
		// This layout is both a stored field and the click target of the edit toggle.
		view = Utils.findRequiredView(source, R.id.ll_purchasingadd_selecttop_edit, "field 'mSelectTopEditLL' and method 'selectTopEditClick'");
		target.mSelectTopEditLL = Utils.castView(view, R.id.ll_purchasingadd_selecttop_edit, "field 'mSelectTopEditLL'", LinearLayout.class);
		view2131624974 = view;
		// DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to the
		// activity.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.selectTopEditClick();
			}
		});
		target.mPriceLL = Utils.findRequiredViewAsType(source, R.id.ll_purchasingadd_price, "field 'mPriceLL'", LinearLayout.class);
		target.mOtherLL = Utils.findRequiredViewAsType(source, R.id.ll_purchasingadd_other, "field 'mOtherLL'", LinearLayout.class);
		target.mBottomLL = Utils.findRequiredViewAsType(source, R.id.ll_purchasingadd_bottom, "field 'mBottomLL'", LinearLayout.class);
		target.mSelectTopEditTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingadd_selecttop_edit, "field 'mSelectTopEditTV'", TextView.class);
		target.mProductListLLL = Utils.findRequiredViewAsType(source, R.id.ll_purchasingadd_productlist, "field 'mProductListLLL'", ListLinearLayout.class);
		target.mPurchasePriceET = Utils.findRequiredViewAsType(source, R.id.et_purchasingadd_purchaseprice, "field 'mPurchasePriceET'", EditText.class);
		// The adjust price field gets a text watcher rather than a click listener.
		view = Utils.findRequiredView(source, R.id.et_purchasingadd_adjustprice, "field 'mAdjustPriceET' and method 'adjustPriceChanged'");
		target.mAdjustPriceET = Utils.castView(view, R.id.et_purchasingadd_adjustprice, "field 'mAdjustPriceET'", EditText.class);
		view2131624972 = view;
		view2131624972TextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
				// Only onTextChanged forwards. It also fires for setText calls, so the writes in
				// setBottomView() reach adjustPriceChanged().
				target.adjustPriceChanged(p0);
			}

			@Override
			public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void afterTextChanged(Editable p0) {
			}
		};
		((TextView) view).addTextChangedListener(view2131624972TextWatcher);
		target.mDateTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingadd_other_date, "field 'mDateTV'", TextView.class);
		target.mRemarkET = Utils.findRequiredViewAsType(source, R.id.et_purchasingadd_other_remark, "field 'mRemarkET'", EditText
				.class);
		target.mBottomNumTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingadd_bottom_num, "field 'mBottomNumTV'", TextView.class);
		target.mBottomPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingadd_bottom_price, "field 'mBottomPriceTV'",
				TextView.class);
		// The remaining views are click targets only and are not stored in activity fields.
		view = Utils.findRequiredView(source, R.id.ll_purchasingadd_supplier, "method 'supplierClick'");
		view2131624949 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.supplierClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_purchasingadd_depot, "method 'selectDepotClick'");
		view2131624952 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.selectDepotClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_purchasingadd_confirm, "method 'bottomConfirmClick'");
		view2131624948 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.bottomConfirmClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.fl_purchasingadd_operate_scan, "method 'operateScanClick'");
		view2131624958 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.operateScanClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.fl_purchasingadd_operate_add, "method 'operateAddClick'");
		view2131624959 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.operateAddClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_purchasingadd_other_date, "method 'dateClick'");
		view2131624955 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.dateClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Guards against a second unbind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Clears the activity fields so that views from the released layout are no longer held.
		target.mSupplierTV = null;
		target.mDepotTV = null;
		target.mSelectTopEmptyTV = null;
		target.mSelectTopEditLL = null;
		target.mPriceLL = null;
		target.mOtherLL = null;
		target.mBottomLL = null;
		target.mSelectTopEditTV = null;
		target.mProductListLLL = null;
		target.mPurchasePriceET = null;
		target.mAdjustPriceET = null;
		target.mDateTV = null;
		target.mRemarkET = null;
		target.mBottomNumTV = null;
		target.mBottomPriceTV = null;

		// Detaches each listener before dropping the reference; the watcher is removed using the
		// same instance that was added.
		view2131624974.setOnClickListener(null);
		view2131624974 = null;
		((TextView) view2131624972).removeTextChangedListener(view2131624972TextWatcher);
		view2131624972TextWatcher = null;
		view2131624972 = null;
		view2131624949.setOnClickListener(null);
		view2131624949 = null;
		view2131624952.setOnClickListener(null);
		view2131624952 = null;
		view2131624948.setOnClickListener(null);
		view2131624948 = null;
		view2131624958.setOnClickListener(null);
		view2131624958 = null;
		view2131624959.setOnClickListener(null);
		view2131624959 = null;
		view2131624955.setOnClickListener(null);
		view2131624955 = null;

		// Marks the binding as cleared for the guard above.
		this.target = null;
	}
}
