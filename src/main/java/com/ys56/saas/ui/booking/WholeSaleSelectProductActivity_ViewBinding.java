/*
 * Adds the select-product screen's own views and click handlers to the base list screen's view
 * binding. After the super constructor runs, it fills the title right text, the search field and
 * the add button fields. It attaches debouncing listeners that forward taps on the add button, the
 * filter link and the search icon to the activity. unbind first lets the base class clear its
 * part, then nulls this class's fields and detaches its three listeners.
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

public class WholeSaleSelectProductActivity_ViewBinding<T extends WholeSaleSelectProductActivity>
        extends BaseListActivity_ViewBinding<T> {

    private View view2131624310;

    private View view2131625247;

    private View view2131625246;

    @UiThread
    public WholeSaleSelectProductActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.mTitleRightTextTV = Utils.findRequiredViewAsType(source, R.id.tv_title_righttext, "field 'mTitleRightTextTV'", TextView.class);
        target.mSearchET = Utils.findRequiredViewAsType(source, R.id.et_wholesaleselectproduct_search, "field 'mSearchET'", EditText.class);
        // One lookup serves both the field and the click handler: the view is found once, cast to
        // Button for mAddBTN, and the same view gets the listener. The description string names
        // both uses in any lookup error.
        view = Utils.findRequiredView(source, R.id.btn_wholesaleselectproduct_add, "field 'mAddBTN' and method 'onAddClick'");
        target.mAddBTN = Utils.castView(view, R.id.btn_wholesaleselectproduct_add, "field 'mAddBTN'", Button.class);
        view2131624310 = view;
        // Debouncing collapses a fast double tap into one onAddClick, so the presenter's add
        // action does not start twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wholesaleselectproduct_search_filter, "method 'searchFilter'");
        view2131625247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchFilter();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wholesaleselectproduct_search, "method 'searchClick'");
        view2131625246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchClick();
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied into a local before super.unbind, so the fields below can still be
        // cleared even if the base call drops its own reference.
        T target = this.target;

        super.unbind();

        target.mTitleRightTextTV = null;
        target.mSearchET = null;
        target.mAddBTN = null;

        // Each listener is detached before its view field is nulled; the anonymous listeners
        // capture target and would otherwise keep the activity reachable.
        view2131624310.setOnClickListener(null);
        view2131624310 = null;
        view2131625247.setOnClickListener(null);
        view2131625247 = null;
        view2131625246.setOnClickListener(null);
        view2131625246 = null;
    }
}
