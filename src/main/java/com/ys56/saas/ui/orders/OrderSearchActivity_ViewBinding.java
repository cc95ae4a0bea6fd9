/*
 * Binds an OrderSearchActivity to its inflated layout with ButterKnife. The constructor looks up
 * five input views and stores them in the activity's fields. It then finds three clickable views
 * and sends their clicks to the activity's handler methods through debouncing listeners. unbind
 * undoes all of this and clears the target, so it can succeed only once after construction.
 */
package com.ys56.saas.ui.orders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class OrderSearchActivity_ViewBinding<T extends OrderSearchActivity> implements Unbinder {
    protected T target;

    /**
     * These views are kept only so unbind can remove the click listeners that the constructor
     * installs on them.
     */
    private View view2131624093;
    private View view2131624097;
    private View view2131624107;

    @UiThread
    public OrderSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class. The quoted text names the field in that error.
        target.mCustomNameET = Utils.findRequiredViewAsType(source, R.id.et_ordersearch_customname, "field 'mCustomNameET'",
                EditText.class);
        target.mStartDateTV = Utils.findRequiredViewAsType(source, R.id.tv_ordersearch_startdate, "field 'mStartDateTV'",
                TextView.class);
        target.mEndDateTV = Utils.findRequiredViewAsType(source, R.id.tv_ordersearch_enddate, "field 'mEndDateTV'",
                TextView.class);
        target.mConsigneeNameET = Utils.findRequiredViewAsType(source, R.id.et_ordersearch_consigneename,
                "field 'mConsigneeNameET'", EditText.class);
        target.mConsigneePhoneET = Utils.findRequiredViewAsType(source, R.id.et_ordersearch_consigneephone,
                "field 'mConsigneePhoneET'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_ordersearch_startdate, "method 'selectStartTimeClick'");
        view2131624093 = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick.
        // Each handler captures the final target parameter, not the field, so clearing this.target
        // does not stop it; only removing the listener does.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectStartTimeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ordersearch_enddate, "method 'selectEndTimeClick'");
        view2131624097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectEndTimeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ordersearch_search, "method 'selectSearchClick'");
        view2131624107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectSearchClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call fails here instead of
        // dereferencing cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mCustomNameET = null;
        target.mStartDateTV = null;
        target.mEndDateTV = null;
        target.mConsigneeNameET = null;
        target.mConsigneePhoneET = null;

        // Detaching the listeners releases the anonymous classes that still hold the activity.
        view2131624093.setOnClickListener(null);
        view2131624093 = null;
        view2131624097.setOnClickListener(null);
        view2131624097 = null;
        view2131624107.setOnClickListener(null);
        view2131624107 = null;

        this.target = null;
    }
}
