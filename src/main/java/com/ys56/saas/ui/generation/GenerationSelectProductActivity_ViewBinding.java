/*
 * Extends the base list binding with GenerationSelectProductActivity's search field, bottom count
 * view, and search and confirm buttons. The super constructor binds the base list views before
 * this class adds its own. unbind copies target before calling super.unbind, so it can still clear
 * the activity's fields afterwards, then removes its two listeners.
 */
package com.ys56.saas.ui.generation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;
import com.ys56.saas.ui.BaseListActivity_ViewBinding;

public class GenerationSelectProductActivity_ViewBinding<T extends GenerationSelectProductActivity>
        extends BaseListActivity_ViewBinding<T> {
    /**
     * Buttons that received click listeners, kept so unbind can detach them.
     */
    private View view2131624938;
    private View view2131624936;

    @UiThread
    public GenerationSelectProductActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Required lookups throw if the layout lacks these ids or the views have other types.
        target.mSearchET =
                Utils.findRequiredViewAsType(source, R.id.et_selectproduct_search, "field 'mSearchET'", EditText.class);
        target.mBottomNumTV =
                Utils.findRequiredViewAsType(source, R.id.tv_selectproduct_bottom_num, "field 'mBottomNumTV'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.tv_selectproduct_search, "method 'searchClick'");
        view2131624938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_selectproduct_confirm, "method 'confirmClick'");
        view2131624936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind so the local reference stays usable for clearing this class's
        // fields below.
        T target = this.target;

        super.unbind();

        target.mSearchET = null;
        target.mBottomNumTV = null;

        view2131624938.setOnClickListener(null);
        view2131624938 = null;
        view2131624936.setOnClickListener(null);
        view2131624936 = null;
    }
}
