/*
 * Shows the result of an order submission: it reads the success flag, error message, order and
 * payment method from the launching intent and passes them all to the view. A missing order only
 * adds a toast; initView is still called with a null order.
 */
package com.ys56.saas.presenter.generation;

import com.ys56.saas.entity.OrderInfo;
import com.ys56.saas.entity.PayShipInfo;
import com.ys56.saas.model.order.IOrderModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.generation.IGenerationSubmitFinishActivity;
import com.ys56.saas.utils.BeanFactory;

public class GenerationSubmitFinishPresenter extends BasePresenter<IGenerationSubmitFinishActivity> implements IGenerationSubmitFinishPresenter {
    private IOrderModel mOrderModel;

    public GenerationSubmitFinishPresenter(IGenerationSubmitFinishActivity view) {
        super(view);
        mOrderModel = BeanFactory.getModel(IOrderModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // A missing "submitfinish" extra reads as false, so the screen shows failure by default.
        boolean isSuccess = mView.getIntent().getBooleanExtra("submitfinish", false);
        String errorMsg = mView.getIntent().getStringExtra("errormsg");
        OrderInfo orderInfo = (OrderInfo) mView.getIntent().getSerializableExtra("orderinfo");
        PayShipInfo paymentInfo = (PayShipInfo) mView.getIntent().getSerializableExtra("paymentway");
        if (orderInfo == null) {
            mView.showToast("获取订单详情失败！");
        }
        mView.initView(isSuccess, errorMsg, paymentInfo, orderInfo);
    }
}
