/*
 * Binds the product-selection screen's search field, count label, search button and confirm button
 * to PurchaseSelectProductActivity, on top of the list bindings made by
 * BaseListActivity_ViewBinding. The constructor calls the parent first, then fills the two fields
 * and attaches editor and click listeners that forward to the activity. unbind releases the
 * parent's bindings, then this class's own fields and listeners.
 */
package com.ys56.saas.ui.purchasing;

import android.support.annotation.UiThread;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;
import com.ys56.saas.ui.BaseListActivity_ViewBinding;

public class PurchaseSelectProductActivity_ViewBinding<T extends PurchaseSelectProductActivity>
		extends BaseListActivity_ViewBinding<T> {
	private View mSearchEditorView;

	private View mSearchView;

	private View mConfirmView;

	@UiThread
	public PurchaseSelectProductActivity_ViewBinding(final T target, View source) {
		super(target, source);

		View view;
		// The search field is needed both as a field and as an editor-action source, so it is
		// found once and then cast to EditText.
		view = Utils.findRequiredView(source, R.id.et_selectproduct_search,
				"field 'mSearchET' and method 'onEditorAction'");
		target.mSearchET = Utils.castView(view, R.id.et_selectproduct_search, "field 'mSearchET'",
				EditText.class);
		// The editor listener returns whatever the activity's onEditorAction returns, so that
		// method decides whether the action is consumed.
		mSearchEditorView = view;
		((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
				return target.onEditorAction(p0, p1, p2);
			}
		});
		target.mBottomNumTV = Utils.findRequiredViewAsType(source, R.id.tv_selectproduct_bottom_num,
				"field 'mBottomNumTV'", TextView.class);
		// Both buttons use debounced click listeners, so a rapid second tap is dropped here before
		// the activity's own isFastClick check.
		view = Utils.findRequiredView(source, R.id.tv_selectproduct_search, "method 'searchClick'");
		mSearchView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.searchClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_selectproduct_confirm, "method 'confirmClick'");
		mConfirmView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.confirmClick();
			}
		});
	}

	@Override
	public void unbind() {
		// target is copied before super.unbind runs, so the fields below are still reached through
		// the local copy even if the parent clears this.target.
		T target = this.target;

		// The parent's bindings are released first, then this class's own fields and listeners.
		super.unbind();

		target.mSearchET = null;
		target.mBottomNumTV = null;

		((TextView) mSearchEditorView).setOnEditorActionListener(null);
		mSearchEditorView = null;
		mSearchView.setOnClickListener(null);
		mSearchView = null;
		mConfirmView.setOnClickListener(null);
		mConfirmView = null;
	}
}
