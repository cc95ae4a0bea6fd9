/*
 * Connects CustomListActivity's search field and its two search controls to views in the given
 * layout, in addition to what the base list binding sets up. The constructor looks up each
 * required view and keeps the clickable ones so they can be released later. It attaches debouncing
 * listeners that call the activity's methods, and unbind reverses all of this.
 */
package com.ys56.saas.ui.custom;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;
import com.ys56.saas.ui.BaseListActivity_ViewBinding;

public class CustomListActivity_ViewBinding<T extends CustomListActivity> extends BaseListActivity_ViewBinding<T> {

    private View searchFilterView;
    private View searchClickView;

    @UiThread
    public CustomListActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mSearchET = Utils.findRequiredViewAsType(source, R.id.et_customlist_search, "field 'mSearchET'",EditText.class);

        View view;
        searchFilterView = view = Utils.findRequiredView(source, R.id.tv_customlist_search_filter, "method 'searchFilter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchFilter();
            }
        });

        searchClickView =view = Utils.findRequiredView(source, R.id.iv_customlist_search, "method 'searchClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local first, and the lines after super.unbind() use this local
        // rather than the field.
        T target = (T) this.target;
        super.unbind();

        target.mSearchET = null;

        // Removing each listener drops the anonymous object that captured the target, and nulling
        // the field then lets the view go.
        searchFilterView.setOnClickListener(null);
        searchFilterView=null;
        searchClickView.setOnClickListener(null);
        searchClickView=null;
    }
}
