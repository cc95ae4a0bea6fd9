/*
 * Wires a WholeSaleDetailActivity to its layout. The constructor looks up eight views by id in the
 * source view, stores them in the activity's fields, and attaches a debounced click listener to
 * the product list row that calls the activity's onProductListClick. unbind reverses all of this:
 * it nulls every field, detaches the listener and drops the target, so it must run once, after the
 * constructor, and not again.
 */
package com.ys56.saas.ui.booking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;

public class WholeSaleDetailActivity_ViewBinding<T extends WholeSaleDetailActivity> implements Unbinder {
    /**
     * Held so unbind can reach the activity; it is set to null at the end of unbind, and that null
     * is what marks the bindings as cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener it was given.
     */
    private View productListView;

    @UiThread
    public WholeSaleDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mNameTV = Utils.findRequiredViewAsType(source, R.id.tv_wholesaledetail_name, "field 'mNameTV'", TextView.class);
        target.mStateTV = Utils.findRequiredViewAsType(source, R.id.tv_wholesaledetail_state, "field 'mStateTV'", TextView.class);
        target.mUnitTV = Utils.findRequiredViewAsType(source, R.id.tv_wholesaledetail_unit, "field 'mUnitTV'", TextView.class);
        target.mWayTV = Utils.findRequiredViewAsType(source, R.id.tv_wholesaledetail_way, "field 'mWayTV'", TextView.class);
        target.mPrivilegeRuleTV = Utils.findRequiredViewAsType(source, R.id.tv_wholesaledetail_privilegerule, "field 'mPrivilegeRuleTV'", TextView.class);
        target.mPrivilegeRuleLLL = Utils.findRequiredViewAsType(source, R.id.lll_wholesaledetail_privilegerule, "field 'mPrivilegeRuleLLL'", ListLinearLayout.class);
        target.mRankLL = Utils.findRequiredViewAsType(source, R.id.ll_wholesaledetail_rank, "field 'mRankLL'", LinearLayout.class);
        target.mRankRV = Utils.findRequiredViewAsType(source, R.id.rv_wholesaledetail_rank, "field 'mRankRV'", RecyclerView.class);

        // This view is not stored on the activity; the listener below is its only link to
        // onProductListClick.
        View view = Utils.findRequiredView(source, R.id.ll_wholesaledetail_productlist, "method 'onProductListClick'");
        productListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onProductListClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call ends here, because the first one already nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mNameTV = null;
        target.mStateTV = null;
        target.mUnitTV = null;
        target.mWayTV = null;
        target.mPrivilegeRuleTV = null;
        target.mPrivilegeRuleLLL = null;
        target.mRankLL = null;
        target.mRankRV = null;

        // Removing the listener drops the anonymous listener's hold on the activity before the
        // view reference is released.
        productListView.setOnClickListener(null);
        productListView = null;

        this.target = null;
    }
}
