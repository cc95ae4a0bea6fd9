/*
 * Extends the base list binding: it binds the search field into mSearchET and forwards debounced
 * clicks on the search text view to searchClick(). The base constructor runs first, and the base
 * unbind() runs before this class clears its own field and listener.
 */
package com.ys56.saas.ui.custom;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;
import com.ys56.saas.ui.BaseListActivity_ViewBinding;

public class SelectCustomActivity_ViewBinding<T extends SelectCustomActivity>
    extends BaseListActivity_ViewBinding<T> {
    /**
     * Kept so unbind() can detach the search click listener.
     */
    private View view2131625048;

    @UiThread
    public SelectCustomActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mSearchET =
            Utils.findRequiredViewAsType(source, R.id.et_selectcustom_search, "field 'mSearchET'",
                EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_selectcustom_search, "method 'searchClick'");
        view2131625048 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchClick();
            }
        });
    }

    /**
     * target is read into a local before super.unbind(), so the activity can still be reached here
     * afterwards to clear mSearchET.
     */
    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mSearchET = null;

        view2131625048.setOnClickListener(null);
        view2131625048 = null;
    }
}
