/*
 * Connects a SettingActivity's layout to its click handlers. The constructor finds four required
 * views and gives each a debouncing listener that calls the matching activity method. unbind
 * detaches every listener and releases the activity. No view fields are assigned on the activity,
 * because this binding wires only click methods. The binding must be constructed before any click,
 * and unbind may be called only once.
 */
package com.ys56.saas.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
    protected T target;

    /**
     * These views are held only so unbind can detach their listeners.
     */
    private View view2131624286;
    private View view2131624287;
    private View view2131624288;
    private View view2131624285;

    @UiThread
    public SettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from source; the string names the handler
        // in that error message.
        view2131624286 = Utils.findRequiredView(source, R.id.rl_setting_editpassword, "method 'editPasswordClick'");
        view2131624286.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editPasswordClick();
            }
        });
        view2131624287 = Utils.findRequiredView(source, R.id.rl_setting_about, "method 'aboutClick'");
        view2131624287.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aboutClick();
            }
        });
        view2131624288 = Utils.findRequiredView(source, R.id.rl_setting_clearcache, "method 'clearCacheClick'");
        view2131624288.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearCacheClick();
            }
        });
        view2131624285 = Utils.findRequiredView(source, R.id.btn_setting_exit, "method 'exitClick'");
        // The exit button routes to exitClick, which applies its own fast-click check on top of
        // this debouncing.
        view2131624285.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exitClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of calling setOnClickListener on the nulled view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        view2131624286.setOnClickListener(null);
        view2131624286 = null;
        view2131624287.setOnClickListener(null);
        view2131624287 = null;
        view2131624288.setOnClickListener(null);
        view2131624288 = null;
        view2131624285.setOnClickListener(null);
        view2131624285 = null;

        this.target = null;
    }
}
