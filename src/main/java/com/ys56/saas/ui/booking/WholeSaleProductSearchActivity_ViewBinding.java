/*
 * Connects the search screen's views and click handlers to one activity instance, and later
 * disconnects them. The constructor looks up three required views into the target's fields. It
 * attaches debouncing click listeners to three more views, which forward taps to onCategoryClick,
 * onBrandClick and onSearchClick. Each view with a listener is kept in a field so unbind can
 * detach it. unbind nulls the target's fields, removes the listeners and drops target, so calling
 * it a second time throws IllegalStateException.
 */
package com.ys56.saas.ui.booking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class WholeSaleProductSearchActivity_ViewBinding<T extends WholeSaleProductSearchActivity>
        implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; a null value means the bindings are
     * already gone.
     */
    protected T target;

    private View view2131624303;

    private View view2131624306;

    private View view2131624309;

    @UiThread
    public WholeSaleProductSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if the id is missing from the layout or the
        // view has another type, and the quoted string names the field in that error.
        target.mNameET = Utils.findRequiredViewAsType(source, R.id.et_wholesaleproductsearch_name, "field 'mNameET'", EditText.class);
        target.mCategoryTV = Utils.findRequiredViewAsType(source, R.id.tv_wholesaleproductsearch_category, "field 'mCategoryTV'", TextView.class);
        target.mBrandTV = Utils.findRequiredViewAsType(source, R.id.tv_wholesaleproductsearch_brand, "field 'mBrandTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wholesaleproductsearch_category, "method 'onCategoryClick'");
        view2131624303 = view;
        // DebouncingOnClickListener lets a quick burst of taps run the handler once, so one double
        // tap opens only one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCategoryClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wholesaleproductsearch_brand, "method 'onBrandClick'");
        view2131624306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBrandClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wholesaleproductsearch_search, "method 'onSearchClick'");
        view2131624309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the still-bound flag, so this check turns a repeated unbind into an
        // explicit error rather than a null dereference further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mNameET = null;
        target.mCategoryTV = null;
        target.mBrandTV = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // capture target and would keep the activity reachable.
        view2131624303.setOnClickListener(null);
        view2131624303 = null;
        view2131624306.setOnClickListener(null);
        view2131624306 = null;
        view2131624309.setOnClickListener(null);
        view2131624309 = null;

        this.target = null;
    }
}
