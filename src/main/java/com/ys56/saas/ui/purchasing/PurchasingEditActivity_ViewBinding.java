/*
 * Connects a PurchasingEditActivity to the views of its layout. The constructor looks up each
 * required view in source by id and stores it in a field of the activity. It also attaches click
 * and text listeners that call back into the activity's handler methods. Each view that gets a
 * listener is also kept in a field of this binding, so unbind can detach that listener later. The
 * constructor runs once, on the UI thread, before the activity uses any bound field; unbind may be
 * called only once after that, and a second call throws.
 */
package com.ys56.saas.ui.purchasing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;

public class PurchasingEditActivity_ViewBinding<T extends PurchasingEditActivity> implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until unbind, and unbind uses
     * null to mean the bindings are already cleared.
     */
    protected T target;
    /**
     * Views that received a listener, kept only so unbind can remove it. Each is set in the
     * constructor and nulled in unbind.
     */
    private View view2131625045;
    private View view2131625043;
    /**
     * Held so that unbind can pass this same watcher instance to removeTextChangedListener,
     * because a TextView can hold several watchers.
     */
    private TextWatcher view2131625043TextWatcher;
    private View view2131625014;
    private View view2131625017;
    private View view2131625013;
    private View view2131625026;
    private View view2131625027;
    private View view2131625020;

    /**
     * Each findRequired call throws if the id is missing from source, and the quoted string names
     * the field or method in that error. A layout missing one of these views therefore fails here
     * instead of leaving a null field. target is final because the anonymous listeners capture it.
     */
    @UiThread
    public PurchasingEditActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mSupplierTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingedit_supplier, "field 'mSupplierTV'", TextView.class);
        target.mDepotTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingedit_depot, "field 'mDepotTV'", TextView.class);
        target.mCodeTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingedit_code, "field 'mCodeTV'", TextView.class);
        target.mSelectTopEmptyTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingedit_selecttop_empty, "field 'mSelectTopEmptyTV'", TextView.class);
        // This view both fills mSelectTopEditLL and gets a click handler, so it is looked up once,
        // cast for the field, and kept in view2131625045 for unbind.
        view = Utils.findRequiredView(source, R.id.ll_purchasingedit_selecttop_edit, "field 'mSelectTopEditLL' and method 'selectTopEditClick'");
        target.mSelectTopEditLL = Utils.castView(view, R.id.ll_purchasingedit_selecttop_edit, "field 'mSelectTopEditLL'", LinearLayout.class);
        view2131625045 = view;
        // DebouncingOnClickListener drops further clicks on debounced views until the current
        // click has been handled, so a fast double tap calls selectTopEditClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectTopEditClick();
            }
        });
        target.mPriceLL = Utils.findRequiredViewAsType(source, R.id.ll_purchasingedit_price, "field 'mPriceLL'", LinearLayout.class);
        target.mOtherLL = Utils.findRequiredViewAsType(source, R.id.ll_purchasingedit_other, "field 'mOtherLL'", LinearLayout.class);
        target.mBottomLL = Utils.findRequiredViewAsType(source, R.id.ll_purchasingedit_bottom, "field 'mBottomLL'", LinearLayout.class);
        target.mSelectTopEditTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingedit_selecttop_edit, "field 'mSelectTopEditTV'", TextView.class);
        target.mProductListLLL = Utils.findRequiredViewAsType(source, R.id.ll_purchasingedit_productlist, "field 'mProductListLLL'", ListLinearLayout.class);
        target.mPurchasePriceET = Utils.findRequiredViewAsType(source, R.id.et_purchasingedit_purchaseprice, "field 'mPurchasePriceET'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_purchasingedit_adjustprice, "field 'mAdjustPriceET' and method 'adjustPriceChanged'");
        target.mAdjustPriceET = Utils.castView(view, R.id.et_purchasingedit_adjustprice, "field 'mAdjustPriceET'", EditText.class);
        view2131625043 = view;
        // Only onTextChanged forwards to the activity, passing the field's full current text after
        // each change. Changes made by code through setText on mAdjustPriceET also reach
        // adjustPriceChanged.
        view2131625043TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.adjustPriceChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131625043TextWatcher);
        target.mDateTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingedit_other_date, "field 'mDateTV'", TextView.class);
        target.mCreateUserNameTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingedit_other_createUserName, "field 'mCreateUserNameTV'", TextView.class);
        target.mRemarkET = Utils.findRequiredViewAsType(source, R.id.et_purchasingedit_other_remark, "field 'mRemarkET'", EditText.class);
        target.mBottomNumTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingedit_bottom_num, "field 'mBottomNumTV'", TextView.class);
        target.mBottomPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingedit_bottom_price, "field 'mBottomPriceTV'", TextView.class);
        // The remaining six views have click handlers but no field in the activity, so each view
        // is kept only so unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.ll_purchasingedit_supplier, "method 'supplierClick'");
        view2131625014 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.supplierClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_purchasingedit_depot, "method 'selectDepotClick'");
        view2131625017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDepotClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_purchasingedit_confirm, "method 'bottomConfirmClick'");
        view2131625013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bottomConfirmClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_purchasingedit_operate_scan, "method 'operateScanClick'");
        view2131625026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.operateScanClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_purchasingedit_operate_add, "method 'operateAddClick'");
        view2131625027 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.operateAddClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_purchasingedit_other_date, "method 'dateClick'");
        view2131625020 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dateClick();
            }
        });
    }

    /**
     * Reverses the constructor: it nulls the activity's view fields, removes every listener set
     * above, and drops the target reference last. After this the views no longer hold listeners
     * that capture the activity.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSupplierTV = null;
        target.mDepotTV = null;
        target.mCodeTV = null;
        target.mSelectTopEmptyTV = null;
        target.mSelectTopEditLL = null;
        target.mPriceLL = null;
        target.mOtherLL = null;
        target.mBottomLL = null;
        target.mSelectTopEditTV = null;
        target.mProductListLLL = null;
        target.mPurchasePriceET = null;
        target.mAdjustPriceET = null;
        target.mDateTV = null;
        target.mCreateUserNameTV = null;
        target.mRemarkET = null;
        target.mBottomNumTV = null;
        target.mBottomPriceTV = null;

        // Click listeners are detached with setOnClickListener(null). The text watcher must
        // instead be removed by passing the stored instance to removeTextChangedListener.
        view2131625045.setOnClickListener(null);
        view2131625045 = null;
        ((TextView) view2131625043).removeTextChangedListener(view2131625043TextWatcher);
        view2131625043TextWatcher = null;
        view2131625043 = null;
        view2131625014.setOnClickListener(null);
        view2131625014 = null;
        view2131625017.setOnClickListener(null);
        view2131625017 = null;
        view2131625013.setOnClickListener(null);
        view2131625013 = null;
        view2131625026.setOnClickListener(null);
        view2131625026 = null;
        view2131625027.setOnClickListener(null);
        view2131625027 = null;
        view2131625020.setOnClickListener(null);
        view2131625020 = null;

        // Cleared last, because the null check at the top of unbind depends on it to detect a
        // repeated call.
        this.target = null;
    }
}
