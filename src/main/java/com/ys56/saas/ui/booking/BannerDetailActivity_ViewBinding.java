/*
 * Binds BannerDetailActivity's name text, state toggle and list view, plus its add-picture and
 * save clicks, and clears them again in unbind. The fields are assigned directly into the target,
 * which is why the activity declares them protected rather than private. The two clickable views
 * are kept here so their listeners can be removed later.
 */
package com.ys56.saas.ui.booking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

/**
 * 广告详情
 */

public class BannerDetailActivity_ViewBinding<T extends BannerDetailActivity> implements Unbinder {
    protected T target;

    private View view2131624133;
    private View view2131624136;

    @UiThread
    public BannerDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType checks both that the view exists and that it has the expected
        // class, and fails with the field name if either check fails.
        target.mNameTV = Utils.findRequiredViewAsType(source, R.id.tv_bannerdetail_name, "field 'mNameTV'", TextView.class);
        target.mStateTB = Utils.findRequiredViewAsType(source, R.id.tb_bannerdetail_state, "field 'mStateTB'", ToggleButton.class);
        target.mListLV = Utils.findRequiredViewAsType(source, R.id.lv_bannerdetail, "field 'mListLV'", ListView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_bannerdetail_pic_add, "method 'onPicAddClick'");
        view2131624133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPicAddClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bannerdetail_save, "method 'onSaveClick'");
        view2131624136 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy lets the target's fields be cleared before this.target is set to null at
        // the end.
        T target = this.target;
        // A second unbind throws here, because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mNameTV = null;
        target.mStateTB = null;
        target.mListLV = null;

        view2131624133.setOnClickListener(null);
        view2131624133 = null;
        view2131624136.setOnClickListener(null);
        view2131624136 = null;

        this.target = null;
    }
}
