/*
 * Loads and shows the details of one order. When the view is created, it reads the serialized
 * order stored under the intent extra "orderinfo" and requests its details from the order model;
 * if no order is found, it only shows a toast. Detail results arrive as a GetOrderDetailEvent. A
 * SubmitOrderStateEvent triggers the same request again, so the view shows the order's new state.
 */
package com.ys56.saas.presenter.orders;

import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.OrderInfo;
import com.ys56.saas.model.order.IOrderModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.orders.IOrderDetailActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 订单详情
 */
public class OrderDetailPresenter extends BasePresenter<IOrderDetailActivity> implements IOrderDetailPresenter {

    private IOrderModel mOrderModel = BeanFactory.getModel(IOrderModel.class);
    private OrderInfo mOrderInfo;

    public OrderDetailPresenter(IOrderDetailActivity view) {
        super(view);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        mOrderInfo = (OrderInfo) mView.getIntent().getSerializableExtra("orderinfo");
        if (JudgeUtil.isNull(mOrderInfo)) {
            mView.showToast("获取订单信息失败！");
        } else {
            mView.showLoadingDialog();
            mOrderModel.getOrderDetail(mOrderInfo.getOrderId());
        }
    }

    @Override
    public void paymentSuccess(OrderInfo orderInfo) {
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void submitOrderState(EventInfo.SubmitOrderStateEvent submitOrderStateEvent) {
        mView.showLoadingDialog();
        mOrderModel.getOrderDetail(mOrderInfo.getOrderId()); //重新获取订单详情
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getOrderDetail(EventInfo.GetOrderDetailEvent getOrderEvent) {
        mView.closeLoadingDialog();

        // When the event carries an error, only its message is shown, and both the held order and
        // the view stay as they were.
        if (getOrderEvent.errorEvent != null) {
            mView.showToast(getOrderEvent.errorEvent.errorMsg);
        } else {
            OrderInfo orderInfo = getOrderEvent.orderInfo;
            // The id of the order already held is copied onto the fetched order before it replaces
            // mOrderInfo, so later refreshes keep requesting the same id.
            orderInfo.setOrderId(mOrderInfo.getOrderId());
            mOrderInfo = orderInfo;
            mView.initView(mOrderInfo);
        }
    }
}
