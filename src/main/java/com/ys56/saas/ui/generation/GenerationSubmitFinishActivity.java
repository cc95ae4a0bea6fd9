/*
 * Shows the result of an order submission. initView stores its arguments in fields, shows either
 * the success or the failure panel, and fills that panel from the stored fields. Both buttons
 * leave this screen: one opens the cart screen again, the other opens the main screen, and each
 * finishes this activity.
 */
package com.ys56.saas.ui.generation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.saas.R;
import com.ys56.saas.entity.OrderInfo;
import com.ys56.saas.entity.PayShipInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.presenter.generation.IGenerationSubmitFinishPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.text.MessageFormat;

public class GenerationSubmitFinishActivity extends BaseActivity<IGenerationSubmitFinishPresenter> implements IGenerationSubmitFinishActivity {

    @BindView(R.id.tv_title_name)
    protected TextView mTitleNameTV;
    @BindView(R.id.submitorder_success)
    protected LinearLayout mSuccessLL;
    @BindView(R.id.ll_submitorder_success_price)
    protected LinearLayout mSuccessPriceLL;
    @BindView(R.id.tv_submitorder_success_price)
    protected TextView mSuccessPriceTV;
    @BindView(R.id.ll_submitorder_success_code)
    protected LinearLayout mSuccessCodeLL;
    @BindView(R.id.tv_submitorder_success_code)
    protected TextView mSuccessCodeTV;
    @BindView(R.id.submitorder_fail)
    protected LinearLayout mFailLL;
    @BindView(R.id.tv_submitorder_fail_msg)
    protected TextView mFailCauseTV;

    /**
     * These three fields are set by initView before either panel is filled.
     */
    private String mErrorMsg;
    private OrderInfo mOrderInfo;
    private PayShipInfo mPaymentInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_generationsubmitfinish;
    }

    @OnClick({R.id.btn_submitordersuccess_continue})
    public void continueClick() {
        // The next screen is started before finish, so Back from it does not return to this result
        // page.
        ActivityManager.generationShoppingcartStart(this, -1);

        finish();
    }

    @OnClick({R.id.btn_submitordersuccess_myorder})
    public void myOrderClick() {
        ActivityManager.mainStart(this, 2);

        finish();
    }

    @Override
    public void initView(boolean isSuccess, String errorMsg, PayShipInfo paymentInfo, OrderInfo orderInfo) {

        // Stored first, because initSuccessView and initFailView read the fields rather than
        // parameters.
        mErrorMsg = errorMsg;
        mOrderInfo = orderInfo;
        mPaymentInfo = paymentInfo;

        if (isSuccess) {
            mSuccessLL.setVisibility(View.VISIBLE);
            mFailLL.setVisibility(View.GONE);
            initSuccessView();
        }
        else {
            mSuccessLL.setVisibility(View.GONE);
            mFailLL.setVisibility(View.VISIBLE);
            initFailView();
        }
    }

    private void initSuccessView() {
        mTitleNameTV.setText("提交订单成功");

        // With no order data the title still reports success, but the code and price rows are
        // hidden.
        if (mOrderInfo != null) {
            mSuccessCodeLL.setVisibility(View.VISIBLE);
            mSuccessPriceLL.setVisibility(View.VISIBLE);

            mSuccessCodeTV.setText(mOrderInfo.getOrderCode());
            // The price is formatted by SpecialUtil with 2 as its argument and prefixed with "￥".
            mSuccessPriceTV.setText(MessageFormat.format("{0}{1}", "￥", SpecialUtil.getFloatStr(Float.valueOf(mOrderInfo.getAllprice()), 2)));
        } else {
            mSuccessCodeLL.setVisibility(View.GONE);
            mSuccessPriceLL.setVisibility(View.GONE);
        }
    }

    private void initFailView() {
        mTitleNameTV.setText("提交订单失败");

        // A null or empty message leaves the failure text as the layout defines it.
        if (!JudgeUtil.isStringEmpty(mErrorMsg)) {
            mFailCauseTV.setText(mErrorMsg);
        }
    }

}
