/*
 * Loads the logistics company list from the order model for a picker screen. onCreateView shows a
 * loading dialog and calls updateList, which requests the list. The GetLogisticsCompanyListEvent
 * reply arrives on the main thread, closes the dialog and hands the list to BaseListPresenter's
 * notifyDataChanged. The request takes no arguments, so each update sends the same request.
 */
package com.ys56.saas.presenter.booking;

import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.LogisticsCompanyInfo;
import com.ys56.saas.model.order.IOrderModel;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.booking.ISelectLogisticsCompanyActivity;
import com.ys56.saas.utils.BeanFactory;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class SelectLogisticsCompanyPresenter extends BaseListPresenter<ISelectLogisticsCompanyActivity,
        LogisticsCompanyInfo> implements ISelectLogisticsCompanyPresenter {
    private IOrderModel mOrderModel;

    public SelectLogisticsCompanyPresenter(ISelectLogisticsCompanyActivity view) {
        super(view);
        mOrderModel = BeanFactory.getModel(IOrderModel.class);
    }

    @Override
    protected void updateList() {
        mOrderModel.getLogisticsCompanyList();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        mView.showLoadingDialog();
        updateList();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getLogisticsCompanyList(EventInfo.GetLogisticsCompanyListEvent getLogisticsCompanyListEvent){
        mView.closeLoadingDialog();
        notifyDataChanged(getLogisticsCompanyListEvent.logisticsCompanyInfoList);
    }
}
