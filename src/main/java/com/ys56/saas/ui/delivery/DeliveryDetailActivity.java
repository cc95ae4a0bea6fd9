/*
 * Shows one delivery order's details and lets the user confirm its shipment. initView receives a
 * DeliveryOrderInfo, fills the bound text views, formats the four money fields with getDoubleStr
 * and gives the order items to an adapter on the ListLinearLayout. The status label lookup also
 * sets whether the confirm button is visible, so filling the status text decides whether shipment
 * can be confirmed. A confirm tap passes a fast-click guard and a warning dialog before the
 * presenter's deliveryConfirm runs.
 */
package com.ys56.saas.ui.delivery;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.DeliveryDetailProductAdapter;
import com.ys56.saas.entity.DeliveryOrderInfo;
import com.ys56.saas.manager.DialogManager;
import com.ys56.saas.presenter.delivery.IDeliveryDetailPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.SpecialUtil;

/**
 * 订单详情界面
 */
public class DeliveryDetailActivity extends BaseActivity<IDeliveryDetailPresenter> implements
        IDeliveryDetailActivity {

    @BindView(R.id.tv_deliverydetail_ordercode)
    protected TextView mOrderCodeTV;
    @BindView(R.id.tv_deliverydetail_ordercode_status)
    protected TextView mOrderStatusTV;

    @BindView(R.id.tv_deliverydetail_custom)
    protected TextView mCustomNameTV;
    @BindView(R.id.tv_deliverydetail_phone)
    protected TextView mPhoneTV;
    @BindView(R.id.tv_deliverydetail_address)
    protected TextView mAddressTV;

    @BindView(R.id.tv_deliverydetail_date)
    protected TextView mDateTV;
    @BindView(R.id.lll_deliverydetail_productdetail)
    protected ListLinearLayout mProductDetailLLL;
    @BindView(R.id.tv_deliverydetail_price_num)
    protected TextView mProductNumTV;
    @BindView(R.id.tv_deliverydetail_price_productprice)
    protected TextView mProductPriceTV;
    @BindView(R.id.tv_deliverydetail_price_extraprice)
    protected TextView mExtraPriceTV;
    @BindView(R.id.tv_deliverydetail_price_discount)
    protected TextView mDiscountPriceTV;
    @BindView(R.id.tv_deliverydetail_price_totalprice)
    protected TextView mTotalPriceTV;

    @BindView(R.id.btn_deliverydetail_confirm)
    protected Button mConfirmBTN;

    /**
     * Repeated taps are dropped by isFastClick. The presenter is only called from the dialog's
     * confirm callback, so cancelling the dialog sends nothing.
     */
    @OnClick(R.id.btn_deliverydetail_confirm)
    public void confirmClick() {
        if (SpecialUtil.isFastClick()) {
            return;
        }
        DialogManager.showCommonWarningDialog(this, "确定发货吗？",
                new DialogManager.OnConfirmListenter() {
                    @Override
                    public boolean onConfirm() {
                        mPresenter.deliveryConfirm();
                        return true;
                    }
                }, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deliverydetail;
    }

    @Override
    public void initView(DeliveryOrderInfo deliveryOrderInfo) {
        mOrderCodeTV.setText(deliveryOrderInfo.getOrderCode());
        // The label is wrapped in full-width parentheses. For example, status 0 gives "（待发货）". The
        // getStatusStr call also shows or hides mConfirmBTN, so this line must run after view
        // binding.
        mOrderStatusTV.setText("（" + getStatusStr(deliveryOrderInfo.getMainStatus()) + "）");

        mCustomNameTV.setText(deliveryOrderInfo.getBuyerName());
        mPhoneTV.setText(deliveryOrderInfo.getPhone());
        mAddressTV.setText(deliveryOrderInfo.getShipAddress());

        mDateTV.setText(deliveryOrderInfo.getCreatedDate());
        mProductNumTV.setText(String.valueOf(deliveryOrderInfo.getProductCount()));
        // Each of the four amount fields goes through getDoubleStr with the same argument 2, so
        // all prices share one format.
        mProductPriceTV.setText(SpecialUtil.getDoubleStr(deliveryOrderInfo.getOrderTotal(), 2));
        mExtraPriceTV.setText(SpecialUtil.getDoubleStr(deliveryOrderInfo.getFreightAdjusted(), 2));
        mDiscountPriceTV
                .setText(SpecialUtil.getDoubleStr(deliveryOrderInfo.getDiscountAdjusted(), 2));
        mTotalPriceTV.setText(SpecialUtil.getDoubleStr(deliveryOrderInfo.getAmount(), 2));

        // A new adapter is built on every initView call, replacing whatever product rows were
        // shown before.
        mProductDetailLLL.setAdapter(new DeliveryDetailProductAdapter(this, deliveryOrderInfo
                .getOrderItems()));
    }

    /**
     * Maps a status code to its label and sets the confirm button's visibility as a side effect.
     * Only 0 shows the button. Status 2 and any other value hide it, and any code other than 0 or
     * 2 yields an empty label, so the view shows "（）".
     */
    public String getStatusStr(int status) {
        String statusStr;
        switch (status) {
            case 0:
                statusStr = "待发货";
                mConfirmBTN.setVisibility(View.VISIBLE);
                break;
            case 2:
                statusStr = "已发货";
                mConfirmBTN.setVisibility(View.GONE);
                break;
            default:
                statusStr = "";
                mConfirmBTN.setVisibility(View.GONE);
                break;
        }
        return statusStr;
    }
}
