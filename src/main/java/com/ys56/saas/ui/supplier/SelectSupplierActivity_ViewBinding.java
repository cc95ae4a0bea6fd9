/*
 * Extends the base list binding for SelectSupplierActivity. After the base constructor binds the
 * shared list views, it binds mSearchET, forwards that field's editor actions to onEditorAction,
 * and sends debounced clicks on the search button to searchClick. unbind undoes both.
 */
package com.ys56.saas.ui.supplier;

import android.support.annotation.UiThread;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;
import com.ys56.saas.ui.BaseListActivity_ViewBinding;

public class SelectSupplierActivity_ViewBinding<T extends SelectSupplierActivity> extends BaseListActivity_ViewBinding<T> {
    private View view2131625058;
    private View view2131625059;

    @UiThread
    public SelectSupplierActivity_ViewBinding(final T target, View source) {
        super(target, source);
        View view = Utils.findRequiredView(source, R.id.et_selectsupplier_search, "field 'mSearchET' and method 'onEditorAction'");
        target.mSearchET = Utils.castView(view, R.id.et_selectsupplier_search, "field 'mSearchET'", EditText.class);
        view2131625058 = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // The activity's return value goes back to the TextView. Because onEditorAction
                // always returns true, every editor action on the search field is consumed.
                return target.onEditorAction(p0, p1, p2);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_selectsupplier_search, "method 'searchClick'");
        view2131625059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchClick();
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied into a local before super.unbind() runs, so mSearchET can still be
        // nulled whatever the base unbind does to the shared target field.
        T target = (T) this.target;

        super.unbind();

        target.mSearchET = null;

        ((TextView) view2131625058).setOnEditorActionListener(null);
        view2131625058 = null;
        view2131625059.setOnClickListener(null);
        view2131625059 = null;
    }
}
