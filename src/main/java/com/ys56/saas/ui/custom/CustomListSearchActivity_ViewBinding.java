/*
 * Attaches CustomListSearchActivity's keyword field, its two labels and its three clickable areas
 * to views in the given layout, and releases them in unbind. The constructor stores the target and
 * fills its view fields with required, type-checked lookups. It then sets debouncing listeners
 * that forward taps to onRankClick, onActiveClick and onConfirmClick. unbind works once; a second
 * call finds target null and throws.
 */
package com.ys56.saas.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class CustomListSearchActivity_ViewBinding<T extends CustomListSearchActivity> implements Unbinder {
	protected T target;

	private View rankView;
	private View activeView;
	private View confirmView;

	@UiThread
	public CustomListSearchActivity_ViewBinding(final T target, View source) {
		// Kept so that unbind clears the fields of this same activity. A null value here later
		// marks the binding as released.
		this.target = target;

		target.mKeywordET = Utils.findRequiredViewAsType(source, R.id.et_customlistsearch_keyword, "field 'mKeywordET'", EditText.class);
		target.mRankTV = Utils.findRequiredViewAsType(source, R.id.tv_customlistsearch_rank, "field 'mRankTV'", TextView.class);
		target.mActiveTV = Utils.findRequiredViewAsType(source, R.id.tv_customlistsearch_active, "field 'mActiveTV'", TextView.class);

		rankView = Utils.findRequiredView(source, R.id.ll_customlistsearch_rank, "method 'onRankClick'");
		rankView.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				target.onRankClick();
			}
		});

		activeView = Utils.findRequiredView(source, R.id.ll_customlistsearch_active, "method 'onActiveClick'");
		activeView.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				target.onActiveClick();
			}
		});

		confirmView = Utils.findRequiredView(source, R.id.btn_customlistsearch_confirm, "method 'onConfirmClick'");
		confirmView.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				target.onConfirmClick();
			}
		});
	}

	@Override
	@CallSuper 
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mKeywordET = null;
		target.mRankTV = null;
		target.mActiveTV = null;

		// Each listener is cleared before its view reference is dropped, so no view keeps an
		// anonymous listener that holds the activity.
		rankView.setOnClickListener(null);
		rankView = null;

		activeView.setOnClickListener(null);
		activeView = null;

		confirmView.setOnClickListener(null);
		confirmView = null;

		// This is set last, which is why a repeated unbind throws at the check above.
		this.target = null;
	}
}
