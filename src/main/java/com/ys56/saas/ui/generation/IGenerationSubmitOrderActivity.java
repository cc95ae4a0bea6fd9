package com.ys56.saas.ui.generation;

import com.ys56.saas.entity.AddressInfo;
import com.ys56.saas.entity.OrderInfo;
import com.ys56.saas.entity.PayShipInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.ui.IBaseActivity;

import java.util.List;

/**
 * Calls the presenter makes on the confirm-order screen. initPriceView must run after the view is
 * set up, because it writes the bottom total that the submit discount is derived from. complete
 * closes the screen with result code 1.
 */
public interface IGenerationSubmitOrderActivity extends IBaseActivity {

    /**
     * 初始化产品信息
     *
     * @param productInfoList
     */
    void initView(List<ProductInfo> productInfoList);

    /**
     * 初始化收货地址
     *
     * @param addressInfo
     */
    void initAddressView(AddressInfo addressInfo);

    /**
     * 初始化货运方式
     *
     * @param payShipInfoList
     */
    void initShipWayView(List<PayShipInfo> payShipInfoList);

    /**
     * 初始化支付方式
     *
     * @param payShipInfoList
     */
    void initPaymentWayView(List<PayShipInfo> payShipInfoList);

    /**
     * 初始化价格
     *
     * @param productAmount
     * @param feightPrice
     * @param totalAdjustedPrice
     */
    void initPriceView(double productAmount, double feightPrice, double totalAdjustedPrice);

    /**
     * 跳转到选择地址界面，选择完成时返回
     *
     * @param customId
     */
    void toSelectAddressActivity(int customId);

    /**
     * 跳转到商品明细页面
     *
     * @param productInfoList
     */
    void toProductListActivity(List<ProductInfo> productInfoList);

    /**
     * 跳转到提交完成页面
     *
     * @param isSuccess
     * @param errorMsg
     * @param paymentWay
     * @param orderInfo
     */
    void toSubmitFinishActivity(boolean isSuccess, String errorMsg, PayShipInfo paymentWay, OrderInfo orderInfo);

    /**
     * 跳转到之前页面
     */
    void complete();

    /**
     * 显示提交界面错误对话框
     *
     * @param errorMsg
     * @param errorCode
     * @param productInfoList
     */
    void showSubmitErrorDialog(String errorMsg, int errorCode, List<ProductInfo> productInfoList);
}
