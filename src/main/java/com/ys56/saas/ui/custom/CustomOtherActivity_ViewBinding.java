/*
 * Connects CustomOtherActivity's view fields to the views of its layout and routes clicks on four
 * of them to the activity's handler methods. The constructor must run before the activity touches
 * any bound field. unbind undoes it all once, nulling the fields and detaching the listeners. Each
 * clickable view is also kept in a field of its own so unbind can reach it after the target's
 * fields are cleared.
 */
package com.ys56.saas.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.saas.R;

/**
 * CustomOtherActivity的ButterKnife解析类
 * <p/>
 *
 */
public class CustomOtherActivity_ViewBinding<T extends CustomOtherActivity> implements Unbinder {

    /**
     * Set to null by unbind, which also serves as the check against a second unbind.
     */
    protected T target;

    /**
     * The four views that carry click listeners, kept so unbind can remove those listeners.
     */
    private View view2131624191;
    private View view2131624193;
    private View view2131624195;
    private View view2131624196;

    @UiThread
    public CustomOtherActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails with an exception if the id is missing from
        // the layout or has the wrong view type; the quoted text names the field in that error.
        target.mArtiPersonET = Utils.findRequiredViewAsType(source, R.id.et_customother_artiperson, "field 'mArtiPersonET'", EditText.class);
        target.mCompanyPhoneET = Utils.findRequiredViewAsType(source, R.id.et_customother_companyphone, "field 'mCompanyPhoneET'", EditText.class);
        target.mFaxET = Utils.findRequiredViewAsType(source, R.id.et_customother_fax, "field 'mFaxET'", EditText.class);
        // The view is looked up once and then cast, because the same view feeds both the field and
        // the click routing.
        View view = Utils.findRequiredView(source, R.id.tv_customother_enterclass, "field 'mEnterClassTV' and method 'onEnterClassClick'");
        target.mEnterClassTV = Utils.castView(view, R.id.tv_customother_enterclass, "field 'mEnterClassTV'", TextView.class);
        view2131624191 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before doClick forwards the
        // click to the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEnterClassClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_customother_companytype, "field 'mCompanyTypeTV' and method 'onCompanyTypeClick'");
        target.mCompanyTypeTV = Utils.castView(view, R.id.tv_customother_companytype, "field 'mCompanyTypeTV'", TextView.class);
        view2131624193 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCompanyTypeClick();
            }
        });

        target.mBusinessLicensePromptTV = Utils.findRequiredViewAsType(source, R.id.tv_customother_businesslicense_prompt, "field 'mBusinessLicensePromptTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_customother_businesslicense, "field 'mBusinessLicenseIV' and method 'onBusinessLicenseClick'");
        target.mBusinessLicenseIV = Utils.castView(view, R.id.iv_customother_businesslicense, "field 'mBusinessLicenseIV'", ImageView.class);
        view2131624195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBusinessLicenseClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_customother_confirm, "field 'mConfirmBTN' and method 'onConfirmClick'");
        target.mConfirmBTN = Utils.castView(view, R.id.btn_customother_confirm, "field 'mConfirmBTN'", Button.class);
        view2131624196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mArtiPersonET = null;
        target.mCompanyPhoneET = null;
        target.mFaxET = null;
        target.mEnterClassTV = null;
        target.mCompanyTypeTV = null;

        target.mBusinessLicensePromptTV = null;
        target.mBusinessLicenseIV = null;
        target.mConfirmBTN = null;

        // The listeners capture target, so they are removed here; otherwise the views would keep
        // the activity reachable after unbind.
        view2131624191.setOnClickListener(null);
        view2131624191 = null;
        view2131624193.setOnClickListener(null);
        view2131624193 = null;
        view2131624195.setOnClickListener(null);
        view2131624195 = null;
        view2131624196.setOnClickListener(null);
        view2131624196 = null;

        this.target = null;
    }
}
