/*
 * Binds a WholeSaleEditActivity to its layout. The constructor finds seven required views by id,
 * assigns them to the activity's fields, and gives the add-rule text view a debounced listener
 * that calls onPrivilegeRuleAddClick. unbind nulls those fields, detaches the listener and clears
 * the target, and it throws if run a second time. findRequiredViewAsType throws when a view is
 * missing or has another type, so the layout must contain every id used here with the expected
 * widget type.
 */
package com.ys56.saas.ui.booking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;

public class WholeSaleEditActivity_ViewBinding<T extends WholeSaleEditActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener it was given.
     */
    private View privilegeRuleAddView;

    @UiThread
    public WholeSaleEditActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mNameET = Utils.findRequiredViewAsType(source, R.id.et_wholesaleedit_name, "field 'mNameET'", EditText.class);
        target.mStateTB = Utils.findRequiredViewAsType(source, R.id.tb_wholesaleedit_state, "field 'mStateTB'", ToggleButton.class);
        target.mUnitRG = Utils.findRequiredViewAsType(source, R.id.rg_wholesaleedit_unit, "field 'mUnitRG'", RadioGroup.class);
        target.mWayRG = Utils.findRequiredViewAsType(source, R.id.rg_wholesaleedit_way, "field 'mWayRG'", RadioGroup.class);
        target.mPrivilegeRuleRG = Utils.findRequiredViewAsType(source, R.id.rg_wholesaleedit_privilegerule, "field 'mPrivilegeRuleRG'", RadioGroup.class);
        target.mPrivilegeRuleLLL = Utils.findRequiredViewAsType(source, R.id.lll_wholesaleedit_privilegerule, "field 'mPrivilegeRuleLLL'", ListLinearLayout.class);
        target.mRankRV = Utils.findRequiredViewAsType(source, R.id.rv_wholesaleedit_rank, "field 'mRankRV'", RecyclerView.class);

        View view = Utils.findRequiredView(source, R.id.tv_wholesaleedit_privilegerule_add, "method 'onPrivilegeRuleAddClick'");
        privilegeRuleAddView = view;
        // DebouncingOnClickListener collapses clicks that arrive almost at once, so one tap adds
        // one blank rule row rather than several.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPrivilegeRuleAddClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mNameET = null;
        target.mStateTB = null;
        target.mUnitRG = null;
        target.mWayRG = null;
        target.mPrivilegeRuleRG = null;
        target.mPrivilegeRuleLLL = null;
        target.mRankRV = null;

        // Detaching the listener drops the anonymous listener's hold on the activity before the
        // view reference is released.
        privilegeRuleAddView.setOnClickListener(null);
        privilegeRuleAddView = null;

        // Clearing target is what the null check above relies on to detect a repeated unbind.
        this.target = null;
    }
}
