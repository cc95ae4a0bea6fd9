/*
 * Wires a MyCenterFragment to its inflated layout. The constructor looks up five display views and
 * stores them in the fragment's fields. It then finds five clickable rows and gives each a
 * debouncing listener that forwards the click to a fragment method. unbind reverses this: it
 * clears the fragment's view fields, detaches every listener and drops the fragment reference. The
 * constructor must run on the UI thread before the fragment uses those fields, and unbind may run
 * only once afterwards.
 */
package com.ys56.saas.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

public class MyCenterFragment_ViewBinding<T extends MyCenterFragment> implements Unbinder {
    /**
     * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    protected T target;

    /**
     * Clickable rows are held only so unbind can detach the listeners set in the constructor.
     */
    private View view2131624772;
    private View view2131624777;
    private View view2131624779;
    private View view2131624782;
    private View view2131624785;

    @UiThread
    public MyCenterFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // class; the quoted string names the field in that error message.
        target.mUserHeadIV = Utils.findRequiredViewAsType(source, R.id.iv_mycenter_userhead, "field 'mUserHeadIV'", ImageView.class);
        target.mUserNameTV = Utils.findRequiredViewAsType(source, R.id.tv_mycenter_username, "field 'mUserNameTV'", TextView.class);
        target.mUserPhoneTV = Utils.findRequiredViewAsType(source, R.id.tv_mycenter_phone, "field 'mUserPhoneTV'", TextView.class);
        target.mPirceTV = Utils.findRequiredViewAsType(source, R.id.tv_mycenter_price, "field 'mPirceTV'", TextView.class);
        target.mEnterpriseNameTV = Utils.findRequiredViewAsType(source, R.id.tv_mycenter_enterprisename, "field 'mEnterpriseNameTV'", TextView.class);
        view2131624772 = Utils.findRequiredView(source, R.id.rl_mycenter_userinfo, "method 'userInfoClick'");
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still being dispatched, so a rapid double tap does not call userInfoClick twice in
        // the same frame.
        view2131624772.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userInfoClick();
            }
        });
        view2131624777 = Utils.findRequiredView(source, R.id.rl_mycenter_enterpriseinfo, "method 'enterpriseInfoClick'");
        view2131624777.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterpriseInfoClick();
            }
        });
        view2131624779 = Utils.findRequiredView(source, R.id.rl_mycenter_warehousemanagement, "method 'warehouseManagementClick'");
        view2131624779.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.warehouseManagementClick();
            }
        });
        view2131624782 = Utils.findRequiredView(source, R.id.rl_mycenter_myapplication, "method 'myApplicationClick'");
        view2131624782.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myApplicationClick();
            }
        });
        view2131624785 = Utils.findRequiredView(source, R.id.rl_mycenter_financialmanagement, "method 'financialManagementClick'");
        view2131624785.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.financialManagementClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of dereferencing the already nulled view fields
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mUserHeadIV = null;
        target.mUserNameTV = null;
        target.mUserPhoneTV = null;
        target.mPirceTV = null;
        target.mEnterpriseNameTV = null;

        // Removing the listeners breaks the link from each view back to the fragment through the
        // anonymous listener classes.
        view2131624772.setOnClickListener(null);
        view2131624772 = null;
        view2131624777.setOnClickListener(null);
        view2131624777 = null;
        view2131624779.setOnClickListener(null);
        view2131624779 = null;
        view2131624782.setOnClickListener(null);
        view2131624782 = null;
        view2131624785.setOnClickListener(null);
        view2131624785 = null;

        this.target = null;
    }
}
