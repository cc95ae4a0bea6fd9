/*
 * Displays one order. initView copies the order's code, status, buyer, address, time, item count
 * and prices into bound text views, and hands the product list to a ListLinearLayout through an
 * adapter. getStatusStr turns the numeric main status into the label shown in full-width brackets.
 * Views are bound through OrderDetailActivity_ViewBinding, so initView must run only after that
 * binding.
 */
package com.ys56.saas.ui.orders;

import android.widget.TextView;

import butterknife.BindView;

import com.ys56.lib.view.ListLinearLayout;
import com.ys56.saas.R;
import com.ys56.saas.adapter.impl.OrderDetailProductAdapter;
import com.ys56.saas.entity.OrderInfo;
import com.ys56.saas.entity.ProductInfo;
import com.ys56.saas.presenter.orders.IOrderDetailPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.SpecialUtil;

import java.text.MessageFormat;
import java.util.List;

/**
 * Description: 订单详情界面
 */

public class OrderDetailActivity extends BaseActivity<IOrderDetailPresenter> implements IOrderDetailActivity {
    /**
     * The fields are protected rather than private so the binding class in this package can assign
     * them.
     */
    @BindView(R.id.tv_orderdetail_ordercode)
    protected TextView mOrderCodeTV;
    @BindView(R.id.tv_orderdetail_ordercode_status)
    protected TextView mOrderStatusTV;
    @BindView(R.id.tv_orderdetail_custom)
    protected TextView mCustomNameTV;
    @BindView(R.id.tv_orderdetail_phone)
    protected TextView mPhoneTV;
    @BindView(R.id.tv_orderdetail_address)
    protected TextView mAddressTV;
    @BindView(R.id.tv_orderdetail_date)
    protected TextView mDateTV;
    @BindView(R.id.lll_orderdetail_productdetail)
    protected ListLinearLayout mProductDetailLLL;
    @BindView(R.id.tv_orderdetail_price_num)
    protected TextView mProductNumTV;
    @BindView(R.id.tv_orderdetail_price_productprice)
    protected TextView mProductPriceTV;
    @BindView(R.id.tv_orderdetail_price_extraprice)
    protected TextView mExtraPriceTV;
    @BindView(R.id.tv_orderdetail_price_discount)
    protected TextView mDiscountPriceTV;
    @BindView(R.id.tv_orderdetail_price_totalprice)
    protected TextView mTotalPriceTV;

    @Override
    public void initView(OrderInfo orderInfo) {
        mOrderCodeTV.setText(orderInfo.getOrderCode());
        // The status label is wrapped in full-width brackets. For example, status 4 has no label,
        // so the view shows an empty pair of brackets.
        mOrderStatusTV.setText("（" + getStatusStr(orderInfo.getMainStatus()) + "）");
        mCustomNameTV.setText(orderInfo.getBuyerName());
        // When the order has no address info, the phone and address views keep whatever text the
        // layout gave them.
        if (orderInfo.getAddress_info() != null) {
            mPhoneTV.setText(orderInfo.getAddress_info().getPhone());
            // Area and detail are concatenated with no separator between them.
            mAddressTV.setText(MessageFormat.format("{0}{1}", orderInfo.getAddress_info().getAddressArea(), orderInfo.getAddress_info().getAreaDetail()));
        }
        mDateTV.setText(orderInfo.getTime());
        mProductNumTV.setText(String.valueOf(orderInfo.getProductcount()));
        // Each price goes through Float.valueOf and then SpecialUtil.getFloatStr with 2. All four
        // price views stay unset when payment info is absent.
        if (orderInfo.getPayment_info() != null) {
            mProductPriceTV.setText(SpecialUtil.getFloatStr(Float.valueOf(orderInfo.getPayment_info().getProductprice()), 2));
            mExtraPriceTV.setText(SpecialUtil.getFloatStr(Float.valueOf(orderInfo.getPayment_info().getFreightAdjusted()), 2));
            mDiscountPriceTV.setText(SpecialUtil.getFloatStr(Float.valueOf(orderInfo.getPayment_info().getDiscountAdjusted()), 2));
            mTotalPriceTV.setText(SpecialUtil.getFloatStr(Float.valueOf(orderInfo.getPayment_info().getOrderprice()), 2));
        }

        List<ProductInfo> productInfoList = orderInfo.getProductlist();

        OrderDetailProductAdapter adapter = new OrderDetailProductAdapter(this, productInfoList);
        // The product list is made non-focusable so its rows do not take focus from the rest of
        // the screen.
        mProductDetailLLL.setFocusable(false);
        mProductDetailLLL.setAdapter(adapter);
    }

    /**
     * Maps main status codes to labels: 1 or 2 is pending review, 3 is cancelled, 5 to 7 is
     * awaiting shipment, 8 is shipped and 9 is completed. Any other code, such as 4, returns an
     * empty string.
     */
    public String getStatusStr(int status) {
        String typeStr = "";
        switch (status) {
            case 1:
            case 2:
                typeStr = "待审核";
                break;
            case 3:
                typeStr = "已取消";
                break;
            case 5:
            case 6:
            case 7:
                typeStr = "待发货";
                break;
            case 8:
                typeStr = "已发货";
                break;
            case 9:
                typeStr = "已完成";
                break;
        }
        return typeStr;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderdetail;
    }


}
