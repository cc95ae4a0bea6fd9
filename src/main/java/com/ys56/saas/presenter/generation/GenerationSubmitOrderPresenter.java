/*
 * Runs the order confirmation step: it receives depot, customer, products and an adjusted total
 * from the cart, then loads addresses, shipping methods and payment methods. Each list reply picks
 * a default: the address flagged default, otherwise the first, and the first shipping and payment
 * entries. A change of address or shipping method asks the model for a new price through the
 * no-argument getOrderPrice. confirmClick submits, and the submitOrder event routes to the finish
 * screen or to an error dialog.
 */
package com.ys56.saas.presenter.generation;

import android.content.Intent;

import com.ys56.saas.common.GlobalConstant;
import com.ys56.saas.entity.AddressInfo;
import com.ys56.saas.entity.CustomInfo;
import com.ys56.saas.entity.DepotInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.PayShipInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.model.generation.IGenerationModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.generation.IGenerationSubmitOrderActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class GenerationSubmitOrderPresenter extends BasePresenter<IGenerationSubmitOrderActivity> implements IGenerationSubmitOrderPresenter {
    /**
     * All address, shipping, payment, price and submit requests go through this one model.
     */
    private IGenerationModel mPosModel;

    private DepotInfo mDepotInfo;
    private CustomInfo mCustomInfo;
    private List<ProductInfo> mProductInfoList;
    /**
     * The adjusted total from the cart; it is always shown as the final total, even after a server
     * price reply.
     */
    private double mTotalAdjustedPrice;

    private AddressInfo mAddressInfo;
    /**
     * Changing this triggers repricing; mPaymentWay does not, since payment is only read at
     * submission.
     */
    private PayShipInfo mShipWay;
    private PayShipInfo mPaymentWay;

    public GenerationSubmitOrderPresenter(IGenerationSubmitOrderActivity view) {
        super(view);
        mPosModel = BeanFactory.getModel(IGenerationModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        // A missing "price" extra gives 0.
        mTotalAdjustedPrice = mView.getIntent().getDoubleExtra("price", 0);
        mDepotInfo = (DepotInfo) mView.getIntent().getSerializableExtra("depot");
        mCustomInfo = (CustomInfo) mView.getIntent().getSerializableExtra("custom");
        mProductInfoList = (List<ProductInfo>) mView.getIntent().getSerializableExtra("productlist");

        // If the customer or the products are missing, nothing is requested, so address, shipping
        // and payment stay null and confirmClick refuses later.
        if (mCustomInfo == null) {
            mView.showToast("请先选择客户！");
        } else if (mProductInfoList == null) {
            mView.showToast("请先选择商品！");
        } else {
            // One loading dialog covers all three requests that follow.
            mView.showLoadingDialog();
            mPosModel.getAddressList(mCustomInfo.getUserId());
            mPosModel.getShipList();
            mPosModel.getPaymentList();
            // The product list is drawn at once, before any of the three replies arrive.
            mView.initView(mProductInfoList);
        }
    }

    @Override
    public void selectAddressClick() {
        if (mCustomInfo == null) {
            mView.showToast("请先选择客户");
        } else {
            mView.toSelectAddressActivity(mCustomInfo.getUserId());
        }
    }

    @Override
    public void onShipChanged(PayShipInfo shipWay) {
        mShipWay = shipWay;
        getOrderPrice();
    }

    @Override
    public void onPaymentChanged(PayShipInfo paymentWay) {
        mPaymentWay = paymentWay;
    }

    @Override
    public void productDetailClick() {
        mView.toProductListActivity(mProductInfoList);
    }

    @Override
    public void confirmClick(String deliveryDate, double couponAmount) {
        if (mDepotInfo == null) {
            mView.showToast("获取仓库信息失败！");
        } else if (mCustomInfo == null) {
            mView.showToast("获取客户信息失败！");
        } else if (mProductInfoList == null) {
            mView.showToast("获取商品列表失败！");
        } else if (mPaymentWay == null) {
            mView.showToast("获取支付方式失败！");
        } else if (mShipWay == null) {
            mView.showToast("获取配送方式失败！");
        } else if (mAddressInfo == null) {
            mView.showToast("请选择收货地址！");
        } else {
            mView.showLoadingDialog();
            mPosModel.submitOrder(mDepotInfo, mCustomInfo, mAddressInfo, mProductInfoList, mPaymentWay, mShipWay, deliveryDate, couponAmount);
        }
    }

    /**
     * If any input is missing, the price view shows the cart total with zero freight, for example
     * 120 gives initPriceView(120, 0, 120). Otherwise the request's reply is handled by the event
     * overload getOrderPrice(GetOrderPriceEvent).
     */
    private void getOrderPrice() {
        if (mCustomInfo == null || mShipWay == null || mAddressInfo == null || mProductInfoList == null) {
            mView.initPriceView(mTotalAdjustedPrice, 0, mTotalAdjustedPrice);
            return;
        }

        mView.showLoadingDialog();
        mPosModel.getOrderPrice(mCustomInfo.getUserId(), mAddressInfo.getShippingId(), mShipWay.getId(), mProductInfoList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked address replaces the default one, and the order is repriced for it.
        if (requestCode == GlobalConstant.REQUEST_SELECTADDRESS && resultCode == GlobalConstant.RESULT_OK) { //选择收货地址
            mAddressInfo = (AddressInfo) data.getSerializableExtra("address");
            mView.initAddressView(mAddressInfo);
            getOrderPrice();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getAddressList(EventInfo.GetAddressListEvent event) {
        mView.closeLoadingDialog();
        List<AddressInfo> addressInfoList = event.addressInfoList;
        if (JudgeUtil.isCollectionEmpty(addressInfoList)) {
            mView.initAddressView(null);
            return;
        }

        AddressInfo defaultAddress = null;
        for (AddressInfo addressInfo : addressInfoList) {
            if (addressInfo.isDefault()) {
                defaultAddress = addressInfo;
                break;
            }
        }
        if (defaultAddress == null) {
            defaultAddress = addressInfoList.get(0);
        }
        mAddressInfo = defaultAddress;
        mView.initAddressView(mAddressInfo);
        getOrderPrice();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getShipList(EventInfo.GetShipListEvent event) {
        mView.closeLoadingDialog();
        mView.initShipWayView(event.shipList);
        if (!JudgeUtil.isCollectionEmpty(event.shipList)) {
            mShipWay = event.shipList.get(0);
        }
        getOrderPrice();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getPaymentList(EventInfo.GetPaymentListEvent event) {
        mView.closeLoadingDialog();
        mView.initPaymentWayView(event.paymentList);
        if (!JudgeUtil.isCollectionEmpty(event.paymentList)) {
            mPaymentWay = event.paymentList.get(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getOrderPrice(EventInfo.GetOrderPriceEvent event) {
        mView.closeLoadingDialog();
        mView.initPriceView(event.orderInfo.getProductAmount(), event.orderInfo.getFreight(), mTotalAdjustedPrice);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void submitOrder(EventInfo.SubmitOrderEvent event) {
        mView.closeLoadingDialog();
        if (event.errorEvent != null) {
            mView.showSubmitErrorDialog(event.errorEvent.errorMsg, event.errorEvent.errorCode, mProductInfoList);
        } else {
            mView.toSubmitFinishActivity(event.isSuccess, null, mPaymentWay, event.orderInfo);
            mView.complete();
        }
    }
}
