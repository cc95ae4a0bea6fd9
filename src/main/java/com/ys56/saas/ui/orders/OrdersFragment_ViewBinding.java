/*
 * Binds an OrdersFragment to its view with ButterKnife. It stores five views in the fragment's
 * fields and sends clicks on the title, filter and search views to the matching fragment methods.
 * The title container is both a field and a click target, so it is looked up once and used for
 * both. unbind clears the fields and listeners and then the target, so it must run only once.
 */
package com.ys56.saas.ui.orders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.lib.view.ViewPagerIndicator;
import com.ys56.saas.R;

public class OrdersFragment_ViewBinding<T extends OrdersFragment> implements Unbinder {
    protected T target;

    /**
     * These views are held only so unbind can remove their click listeners.
     */
    private View view2131624809;
    private View view2131624805;
    private View view2131624804;

    @UiThread
    public OrdersFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong class, and the quoted
        // text names the field.
        target.mTitleNameTV = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTitleNameTV'", TextView.class);
        target.mSearchET = Utils.findRequiredViewAsType(source, R.id.et_order_search, "field 'mSearchET'", EditText.class);
        target.mIndicatorVPI = Utils.findRequiredViewAsType(source, R.id.vpi_order_indicator, "field 'mIndicatorVPI'",
                ViewPagerIndicator.class);
        target.mViewPagerVP = Utils.findRequiredViewAsType(source, R.id.vp_order_viewpager, "field 'mViewPagerVP'",
                ViewPager.class);
        View view;
        // The description names both the field and the method, because one failed lookup breaks
        // both bindings.
        view = Utils.findRequiredView(source, R.id.ll_order_title_name, "field 'mTitleNameLL' and method 'onTitleNameClick'");
        // castView checks that the view already found is a LinearLayout before assigning it.
        target.mTitleNameLL = Utils.castView(view, R.id.ll_order_title_name, "field 'mTitleNameLL'", LinearLayout.class);
        view2131624809 = view;
        // Debouncing filters rapid repeated clicks before onTitleNameClick runs, in addition to
        // the fragment's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleNameClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_search_filter, "method 'searchFilter'");
        view2131624805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchFilter();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_order_search, "method 'searchClick'");
        view2131624804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mTitleNameTV = null;
        target.mSearchET = null;
        target.mIndicatorVPI = null;
        target.mViewPagerVP = null;
        target.mTitleNameLL = null;

        // Removing the listeners drops the references the anonymous handlers hold to the fragment.
        view2131624809.setOnClickListener(null);
        view2131624809 = null;
        view2131624805.setOnClickListener(null);
        view2131624805 = null;
        view2131624804.setOnClickListener(null);
        view2131624804 = null;

        this.target = null;
    }
}
