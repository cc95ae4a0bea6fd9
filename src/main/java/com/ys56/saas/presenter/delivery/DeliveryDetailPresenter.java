/*
 * Shows one delivery order and lets the user confirm it. The order passed in the intent is used
 * for its id. The detail request and the confirm request both go to the model, and their answers
 * come back as events. After a confirm event the detail is fetched again, so the screen shows the
 * order's new state.
 */
package com.ys56.saas.presenter.delivery;

import com.ys56.saas.entity.DeliveryOrderInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.model.purchasesellstock.IPurchaseSellStockModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.delivery.IDeliveryDetailActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class DeliveryDetailPresenter extends BasePresenter<IDeliveryDetailActivity> implements IDeliveryDetailPresenter {

    private IPurchaseSellStockModel mPurchaseSellStockModel;
    /**
     * Starts as the intent's order and is replaced by each fetched detail; its id is reused for
     * every request.
     */
    private DeliveryOrderInfo mDeliveryOrderInfo;

    public DeliveryDetailPresenter(IDeliveryDetailActivity view) {
        super(view);
        mPurchaseSellStockModel = BeanFactory.getModel(IPurchaseSellStockModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        mDeliveryOrderInfo = (DeliveryOrderInfo) mView.getIntent().getSerializableExtra("deliveryorderinfo");
        // Without the order there is no id to query, so only a toast is shown and no request is
        // made.
        if (JudgeUtil.isNull(mDeliveryOrderInfo)) {
            mView.showToast("获取发货单信息失败！");
            return;
        }
        mView.showLoadingDialog();
        mPurchaseSellStockModel.getDeliveryDetail(mDeliveryOrderInfo.getOrderId());
    }

    @Override
    public void deliveryConfirm() {
        mView.showLoadingDialog();
        mPurchaseSellStockModel.deliveryConfirm(mDeliveryOrderInfo.getOrderId());
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getDeliveryDetail(EventInfo.GetDeliveryDetailEvent getDeliveryDetailEvent) {
        mView.closeLoadingDialog();
        DeliveryOrderInfo orderInfo = getDeliveryDetailEvent.deliveryOrderInfo;
        // The id is copied from the held order onto the response before replacing it, so later
        // confirm and reload calls still have it.
        orderInfo.setOrderId(mDeliveryOrderInfo.getOrderId());
        mDeliveryOrderInfo = orderInfo;
        mView.initView(mDeliveryOrderInfo);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void deliveryConfirmEvent(EventInfo.DeliveryConfirmEvent deliveryConfirmEvent) {
        // No new loading dialog is shown here; the one opened in deliveryConfirm stays up until
        // getDeliveryDetail closes it.
        mPurchaseSellStockModel.getDeliveryDetail(mDeliveryOrderInfo.getOrderId());
    }

}
