/*
 * Links PurchasingDetailActivity's annotated view fields to views found under the given source
 * view and connects the confirm view's click to bottomConfirmClick. The constructor fills every
 * field in one pass. unbind undoes this by nulling each field, removing the click listener and
 * dropping the target. unbind may run only once per binding.
 */
package com.ys56.saas.ui.purchasing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;

/**
 * Holds the activity until unbind; null afterwards means the bindings are already cleared.
 */
public class PurchasingDetailActivity_ViewBinding<T extends PurchasingDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the confirm view itself, so unbind can still remove its listener after the target's
     * field has been nulled.
     */
    private View view2131624980;

    @UiThread
    public PurchasingDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name if the layout lacks the id or
        // the view is of another type.
        target.mRightTextTV = Utils.findRequiredViewAsType(source, R.id.tv_title_righttext, "field 'mRightTextTV'", TextView.class);
        target.mSupplierTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingdetail_supplier, "field 'mSupplierTV'", TextView.class);
        target.mDepotTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingdetail_depot, "field 'mDepotTV'", TextView.class);
        target.mCodeTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingdetail_code, "field 'mCodeTV'", TextView.class);
        target.mProductListLLL = Utils.findRequiredViewAsType(source, R.id.ll_purchasingdetail_productlist, "field 'mProductListLLL'", ListLinearLayout.class);
        target.mPurchasePriceET = Utils.findRequiredViewAsType(source, R.id.et_purchasingdetail_purchaseprice, "field 'mPurchasePriceET'", EditText.class);
        target.mAdjustPriceET = Utils.findRequiredViewAsType(source, R.id.et_purchasingdetail_adjustprice, "field 'mAdjustPriceET'", EditText.class);
        target.mDateTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingdetail_other_date, "field 'mDateTV'", TextView.class);
        target.mCreateUserNameTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingdetail_other_createUserName, "field 'mCreateUserNameTV'", TextView.class);
        target.mRemarkET = Utils.findRequiredViewAsType(source, R.id.et_purchasingdetail_other_remark, "field 'mRemarkET'", EditText.class);
        target.mBottomNumTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingdetail_bottom_num, "field 'mBottomNumTV'", TextView.class);
        target.mBottomPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_purchasingdetail_bottom_price, "field 'mBottomPriceTV'", TextView.class);
        // One lookup serves both the field and the click binding, which is why the description
        // names both.
        View view = Utils.findRequiredView(source, R.id.tv_purchasingdetail_confirm, "field 'mBottomConfimTV' and method 'bottomConfirmClick'");
        target.mBottomConfimTV = Utils.castView(view, R.id.tv_purchasingdetail_confirm, "field 'mBottomConfimTV'", TextView.class);
        view2131624980 = view;
        // The debouncing listener suppresses rapid repeat clicks, on top of the isFastClick check
        // inside bottomConfirmClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.bottomConfirmClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mRightTextTV = null;

        target.mSupplierTV = null;
        target.mDepotTV = null;
        target.mCodeTV = null;

        target.mProductListLLL = null;

        target.mPurchasePriceET = null;
        target.mAdjustPriceET = null;

        target.mDateTV = null;
        target.mCreateUserNameTV = null;
        target.mRemarkET = null;

        target.mBottomNumTV = null;
        target.mBottomPriceTV = null;
        target.mBottomConfimTV = null;

        // Clearing the listener stops the view from keeping the anonymous listener, and through it
        // the activity, alive.
        view2131624980.setOnClickListener(null);
        view2131624980 = null;

        // Cleared last, because it is the value the null check at the top relies on.
        this.target = null;
    }
}
