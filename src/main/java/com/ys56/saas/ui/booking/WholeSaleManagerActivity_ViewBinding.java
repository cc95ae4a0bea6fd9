/*
 * Extends the list screen's binding with this screen's title text, search field, add button and
 * search icon. The add button is stored in mAddBTN and also given a debounced listener that calls
 * onBottomClick, and the icon gets one that calls searchClick. unbind lets the superclass clear
 * its own part first, then nulls the three fields and detaches both listeners.
 */
package com.ys56.saas.ui.booking;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;
import com.ys56.saas.ui.BaseListActivity_ViewBinding;

public class WholeSaleManagerActivity_ViewBinding<T extends WholeSaleManagerActivity> extends BaseListActivity_ViewBinding<T> {
    private View searchView;
    private View addView;

    @UiThread
    public WholeSaleManagerActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mTitleRightTextTV = Utils.findRequiredViewAsType(source, R.id.tv_title_righttext, "field 'mTitleRightTextTV'", TextView.class);
        target.mSearchET = Utils.findRequiredViewAsType(source, R.id.et_wholesalemanager_search, "field 'mSearchET'", EditText.class);

        // One lookup serves both the field and the click handler, so castView reuses this view
        // instead of searching again.
        View view = Utils.findRequiredView(source, R.id.btn_wholesalemanager_add, "field 'mAddBTN' and method 'onBottomClick'");
        target.mAddBTN = Utils.castView(view, R.id.btn_wholesalemanager_add, "field 'mAddBTN'", Button.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBottomClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_wholesalemanager_search, "method 'searchClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.searchClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local first, so the fields below can still be cleared even if
        // super.unbind resets this.target.
        T target = this.target;

        super.unbind();

        target.mTitleRightTextTV = null;
        target.mSearchET = null;
        target.mAddBTN = null;

        addView.setOnClickListener(null);
        addView = null;
        searchView.setOnClickListener(null);
        searchView = null;

    }
}
