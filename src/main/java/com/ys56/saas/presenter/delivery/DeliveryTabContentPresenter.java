/*
 * Drives one tab of the delivery list, where each tab is identified by the status its view
 * reports. Every tab receives every list event, so the result event carries a status and each tab
 * ignores lists for other statuses. Data-changed and page-changed events reload only the tab
 * currently showing. A page change reloads only when the view's keyword differs from the one last
 * loaded. Confirming a delivery leads to a list reload through the confirm event.
 */
package com.ys56.saas.presenter.delivery;

import com.ys56.saas.entity.DeliveryOrderInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.model.purchasesellstock.IPurchaseSellStockModel;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.delivery.IDeliveryTabContentFragment;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class DeliveryTabContentPresenter extends BaseListPresenter<IDeliveryTabContentFragment, DeliveryOrderInfo> implements IDeliveryTabContentPresenter {

    private IPurchaseSellStockModel mPurchaseSellStockModel;
    /**
     * The keyword the current list was loaded with; null until the first matching list arrives.
     */
    private String mKeyword;

    public DeliveryTabContentPresenter(IDeliveryTabContentFragment view) {
        super(view);
        mPurchaseSellStockModel = BeanFactory.getModel(IPurchaseSellStockModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        mView.showLoadingDialog();
        updateList();
    }

    @Override
    protected void updateList() {
        // Status and keyword are read from the view at call time, not stored here.
        mPurchaseSellStockModel.getDeliveryList(mView.getStatus(), mView.getKeyword());
    }

    @Override
    public void onDeliveryClick(int position, DeliveryOrderInfo deliveryOrderInfo) {
        mView.toDeliveryDetailActivity(position, deliveryOrderInfo);
    }

    @Override
    public void deliveryConfirm(int orderId) {
        mView.showLoadingDialog();
        mPurchaseSellStockModel.deliveryConfirm(orderId);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void updateData(EventInfo.DeliveryDataChangedEvent deliveryDataChangedEvent) {
        if (mView.isShowing()) {
            mView.showLoadingDialog();
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void pageChanged(EventInfo.DeliveryPageChangedEvent deliveryPageChangedEvent) {
        // Skips the reload when the visible tab already shows results for the current keyword.
        if (mView.isShowing() && !JudgeUtil.isStringEquals(mKeyword, mView.getKeyword())) {
            mView.showLoadingDialog();
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getDeliveryList(EventInfo.GetDeliveryListEvent getDeliveryListEvent) {
        // Comparing status keeps each tab from showing lists requested by other tabs.
        if (getDeliveryListEvent.status == mView.getStatus()) {
            if (mView.isShowing())
                mView.closeLoadingDialog();
            // Records the keyword so pageChanged can tell whether this tab is out of date.
            mKeyword = mView.getKeyword();
            List<DeliveryOrderInfo> newOrderInfoList = getDeliveryListEvent.deliveryOrderInfoList;
            notifyDataChanged(newOrderInfoList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void deliveryConfirmEvent(EventInfo.DeliveryConfirmEvent deliveryConfirmEvent) {
        // Reloads whether or not this tab is showing.
        updateList();
    }

}
