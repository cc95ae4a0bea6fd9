/*
 * Confirms a generated order: the presenter fills in the address, the shipping and payment options
 * and the prices through the init*View callbacks, and taps on the screen are forwarded back to the
 * presenter through mPresenter. initPriceView stores the freight and the adjusted product total,
 * then writes the bottom amount. Writing the bottom amount fires the text watcher from initViews,
 * which parses that text back into mAmountPrice. At submit time the discount is rebuilt from those
 * three fields. If initPriceView has not run yet, all three are still 0.0 and the discount sent is
 * 0.
 */
package com.ys56.saas.ui.generation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.lib.manager.DateSelectManager;
import com.ys56.lib.view.dialog.SweetAlertDialog;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.SubmitOrderPayShipAdapter;
import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.AddressInfo;
import com.ys56.saas.entity.OrderInfo;
import com.ys56.saas.entity.PayShipInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.manager.DialogManager;
import com.ys56.saas.presenter.generation.IGenerationSubmitOrderPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import java.text.MessageFormat;
import java.util.List;

/**
 * Description:处理生成订单---确认订单
 */
public class GenerationSubmitOrderActivity extends BaseActivity<IGenerationSubmitOrderPresenter> implements IGenerationSubmitOrderActivity {

    @BindView(R.id.tv_submitorder_consignee)
    protected TextView mConsigneeTV;
    @BindView(R.id.tv_submitorder_consigneephone)
    protected TextView mConsigneePhoneTV;
    @BindView(R.id.tv_submitorder_address)
    protected TextView mAddressTV;
    @BindView(R.id.rl_submitorder_address)
    protected RelativeLayout mAddressRL;
    @BindView(R.id.tv_submitorder_address_noprompt)
    protected TextView mNoPromptTV;
    @BindView(R.id.tv_submitorder_deliverydate)
    protected TextView mDeliveryDateTV;
    @BindView(R.id.rv_submitorder_payment)
    protected RecyclerView mSubmitOrderPaymentRV;
    @BindView(R.id.tv_submitorder_payment_empty)
    protected TextView mPaymentEmptyTV;
    @BindView(R.id.rv_submitorder_ship)
    protected RecyclerView mSubmitOrderShipRV;
    @BindView(R.id.tv_submitorder_ship_empty)
    protected TextView mShipEmptyTV;
    @BindView(R.id.tv_submitorder_productdetail_num)
    protected TextView mProductDetailNumTV;
    @BindView(R.id.tv_submitorder_price_productprice)
    protected TextView mProductPriceTV;
    @BindView(R.id.tv_submitorder_price_freight)
    protected TextView mFreightTV;
    @BindView(R.id.tv_submitorder_price_promotion)
    protected TextView mPromotionTV;
    @BindView(R.id.tv_submitorder_bottom_price)
    protected TextView mBottomPriceTV;
    /**
     * Written only by the bottom-price text watcher, so it always mirrors the parsed text of
     * mBottomPriceTV. It falls back to 0.00 when that text does not parse.
     */
    private double mAmountPrice;//底部部分金额
    /**
     * Set by initPriceView. It is shown in the freight row and is one term of the discount
     * computed at submit.
     */
    private double mFeightPrice;//运费
    /**
     * Set by initPriceView. It is subtracted from the product amount to give the promotion row and
     * is added to freight for the bottom amount.
     */
    private double mTotalAdjustedPrice;//产品总金额

    /**
     * 选择收货地址
     */
    @OnClick(R.id.submitorder_address)
    public void selectAddress() {
        // The presenter decides the next step; for an address change it calls back
        // toSelectAddressActivity with the customer id.
        mPresenter.selectAddressClick();
    }

    @Override
    public void toSelectAddressActivity(int customId) {
        // Started for a result, so the address picker returns to this screen when it finishes.
        ActivityManager.generationSelectAddressStartForResult(this, customId);
    }

    /**
     * 选择收货时间
     */
    @OnClick(R.id.submitorder_deliverydate)
    public void selectDeliveryDate() {
        // The shown text is passed in so the picker opens on the current choice; initViews seeds
        // it with today's date in yyyy-MM-dd form.
        String curTime = mDeliveryDateTV.getText().toString();
        // The instance is not kept; onNewTime is the only hook overridden, and it alone writes the
        // chosen date back to the screen.
        new DateSelectManager(this, curTime) {
            @Override
            public boolean onNewTime(String newTime, int curYear, int curMonth, int curDay, int selectYear, int selectMonth, int selectDay) {
                //选择的日期大于或等于当前日期返回true,否则返回false
                if ((selectYear > curYear) || (selectYear == curYear && selectMonth > curMonth) ||
                        (selectYear == curYear && selectMonth == curMonth && selectDay >= curDay)) {
                    mDeliveryDateTV.setText(newTime);
                    return true;
                } else {
                    showToast("请选择正确的日期！");
                    // On rejection the toast is shown and the label keeps its previous date.
                    return false;
                }
            }
        };
    }

    /**
     * 产品明细
     */
    @OnClick(R.id.submitorder_productdetail)
    public void showProductDetail() {
        mPresenter.productDetailClick();
    }

    /**
     * 确认提交
     */
    @OnClick(R.id.tv_submitorder_confirm)
    public void confirmClick() {
        // Returns early on a rapid repeat tap, so a second confirmation dialog is not stacked on
        // the first.
        if (SpecialUtil.isFastClick())
            return;
        SweetAlertDialog dialog = new SweetAlertDialog(this);
        dialog.setTitleText("提交订单后将不能更改哦~")
                .setConfirmText("确定提交")
                .setCancelText("取消")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // The dialog is closed before the presenter starts submitting.
                        sDialog.dismiss();
                        String deliveryDate = mDeliveryDateTV.getText().toString();//收货日期
                        //优惠金额:=运费+总金额-底部金额
                        double couponAmount = mFeightPrice + mTotalAdjustedPrice - mAmountPrice;
                        mPresenter.confirmClick(deliveryDate, couponAmount);
                    }
                })
                .show();

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Keeps mAmountPrice in step with whatever the bottom label displays, so any later setText
        // on it changes the discount computed in confirmClick.
        mBottomPriceTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                double amountPrice = 0.00;
                try {
                    // The text is trimmed before parsing. Empty or non-numeric text throws here,
                    // is caught, and leaves the value at 0.00.
                    amountPrice = Double.parseDouble(s.toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mAmountPrice = amountPrice;
            }
        });
        // Seeds today's date, so the picker and the submitted delivery date default to today.
        mDeliveryDateTV.setText(SpecialUtil.getSysDate("yyyy-MM-dd"));
    }

    @Override
    public void initView(List<ProductInfo> productInfoList) {
    }

    @Override
    public void initAddressView(AddressInfo addressInfo) {
        // Without an address, the "no address" prompt replaces the whole consignee block.
        if (addressInfo == null) {
            mNoPromptTV.setVisibility(View.VISIBLE);
            mAddressRL.setVisibility(View.GONE);
        } else {
            mNoPromptTV.setVisibility(View.GONE);
            mAddressRL.setVisibility(View.VISIBLE);
            mConsigneeTV.setText(addressInfo.getShipName());
            mConsigneePhoneTV.setText(addressInfo.getCelPhone());
            // Region and street are joined with no separator between them.
            mAddressTV.setText(MessageFormat.format("{0}{1}", addressInfo.getRegionAddress(), addressInfo.getAddress()));
        }
    }

    @Override
    public void initShipWayView(List<PayShipInfo> payShipInfoList) {
        // With no shipping options, the empty-state text takes the list's place.
        if (JudgeUtil.isCollectionEmpty(payShipInfoList)) {
            mSubmitOrderShipRV.setVisibility(View.GONE);
            mShipEmptyTV.setVisibility(View.VISIBLE);
        } else {
            mSubmitOrderShipRV.setVisibility(View.VISIBLE);
            mShipEmptyTV.setVisibility(View.GONE);
            //设置布局管理器
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            // Options are laid out as a single horizontal row.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mSubmitOrderShipRV.setLayoutManager(linearLayoutManager);
            //设置Adapter
            SubmitOrderPayShipAdapter shipAdapter = new SubmitOrderPayShipAdapter(payShipInfoList) {
                @Override
                public void onShipChanged(PayShipInfo payShipInfo) {
                    // The adapter's change hook reports the picked shipping option to the
                    // presenter.
                    mPresenter.onShipChanged(payShipInfo);
                }
            };
            // The first option is shown checked by default.
            shipAdapter.setCheck(0);
            mSubmitOrderShipRV.setAdapter(shipAdapter);
        }
    }

    @Override
    public void initPaymentWayView(List<PayShipInfo> payShipInfoList) {
        if (JudgeUtil.isCollectionEmpty(payShipInfoList)) {
            mSubmitOrderPaymentRV.setVisibility(View.GONE);
            mPaymentEmptyTV.setVisibility(View.VISIBLE);
        } else {
            mSubmitOrderPaymentRV.setVisibility(View.VISIBLE);
            mPaymentEmptyTV.setVisibility(View.GONE);
            //设置布局管理器
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mSubmitOrderPaymentRV.setLayoutManager(linearLayoutManager);
            //设置Adapter
            SubmitOrderPayShipAdapter paymentAdapter = new SubmitOrderPayShipAdapter(payShipInfoList) {
                @Override
                public void onShipChanged(PayShipInfo payShipInfo) {
                    // The payment list reuses the same adapter class, so its hook is still called
                    // onShipChanged. Here it is routed to onPaymentChanged instead.
                    mPresenter.onPaymentChanged(payShipInfo);
                }
            };
            paymentAdapter.setCheck(0);
            mSubmitOrderPaymentRV.setAdapter(paymentAdapter);
        }
    }

    @Override
    public void initPriceView(double productAmount, double feightPrice, double totalAdjustedPrice) {
        mFeightPrice = feightPrice;
        mTotalAdjustedPrice = totalAdjustedPrice;
        mFreightTV.setText(SpecialUtil.getDoubleStr(mFeightPrice, 2));
        // Promotion is product amount minus adjusted total; for example, 100 and 90 show 10.00.
        mPromotionTV.setText(SpecialUtil.getDoubleStr(productAmount - mTotalAdjustedPrice, 2));
        mProductPriceTV.setText(SpecialUtil.getDoubleStr(productAmount, 2));
        // The bottom amount is freight plus adjusted total; for example, 10 + 90 shows 100.00.
        // This setText fires the watcher, which sets mAmountPrice to 100.0.
        mBottomPriceTV.setText(MessageFormat.format("{0}", SpecialUtil.getDoubleStr(mFeightPrice + mTotalAdjustedPrice, 2)));
    }

    @Override
    public void toProductListActivity(List<ProductInfo> productInfoList) {
        ActivityManager.generationProductListStart(this, productInfoList);
    }

    @Override
    public void toSubmitFinishActivity(boolean isSuccess, String errorMsg, PayShipInfo paymentWay, OrderInfo orderInfo) {
        ActivityManager.generationSubmitFinishStart(this, isSuccess, errorMsg, paymentWay, orderInfo);
    }

    @Override
    public void complete() {
        Intent intent = new Intent();
        // Returns RESULT_OK with an empty intent to the screen that started this one.
        setResult(GlobalConstant.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showSubmitErrorDialog(String errorMsg, int errorCode, final List<ProductInfo> productInfoList) {
        // Changing the address re-enters the same presenter flow as the address row. Going back to
        // the shopping cart just closes this screen.
        DialogManager.showSubmitErrorDialog(this, errorMsg, errorCode, productInfoList, new DialogManager.SubmitErrorListener() {
            @Override
            public void onChangeAddressClick() {
                mPresenter.selectAddressClick();
            }

            @Override
            public void onShoppingcartClick() {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_generationsubmitorder;
    }
}
