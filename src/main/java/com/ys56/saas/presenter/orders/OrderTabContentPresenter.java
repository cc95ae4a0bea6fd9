/*
 * Loads pages of orders for one status tab and keeps the list in step with the filters entered in
 * the view. Each request sends the tab's status, the view's current filters, mPage and a page size
 * of 15 to the order model. The results come back as a GetOrderEvent. The fields store the filters
 * used by the last answered request. A page-changed event reloads only when one of those filters
 * now differs, while a data-changed event always reloads a tab that is showing.
 */
package com.ys56.saas.presenter.orders;

import com.ys56.saas.cache.UserCacheManager;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.OrderInfo;
import com.ys56.saas.entity.UserInfo;
import com.ys56.saas.model.order.IOrderModel;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.orders.IOrderTabContentFragment;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.EventBusUtils;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class OrderTabContentPresenter extends BaseListPresenter<IOrderTabContentFragment, OrderInfo> implements IOrderTabContentPresenter {

    private IOrderModel mOrderModel = BeanFactory.getModel(IOrderModel.class);
    /**
     * These hold the filter values recorded when the last matching result arrived; they start as
     * null, so the first comparison in pageChanged is made against null.
     */
    private String mConsigneeName;
    private String mConsigneePhone;
    private String mCustomName;
    private String mEndDate;
    private String mKeyword;
    private String mSource;
    private String mStartDate;

    public OrderTabContentPresenter(IOrderTabContentFragment view) {
        super(view);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        mView.showLoadingDialog();
        updateList(); //获取首次订单
    }

    @Override
    protected void updateList() {
        UserInfo userInfo = UserCacheManager.getInstance().getUserInfo();
        // Without a cached user, no list request is made; only the re-login error event is posted.
        if (userInfo == null) {
            EventBusUtils.post(new EventInfo.UnKnownErrorEvent("登录状态异常，请重新登录！"));
        } else {
            mOrderModel.getOrderList(userInfo.getUserId(), mView.getStatus(), mView.getSource(), mView.getKeyword(), mView.getCustomName(), mView.getStartDate(), mView.getEndDate(), mView.getConsigneeName(), mView.getConsigneePhone(), mPage, 15);
        }
    }

    @Override
    public void onOrderClick(int position, OrderInfo orderInfo) {
        mView.toOrderDetailActivity(position, orderInfo);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void updateData(EventInfo.OrderDataChangedEvent orderDataChangedEvent) {
        // Only the visible tab reloads, so hidden tabs ignore the change until they are next
        // refreshed.
        if (mView.isShowing()) {
            mView.showLoadingDialog();
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void pageChanged(EventInfo.OrderPageChangedEvent orderPageChangedEvent) {
        if (mView.isShowing()) {
            if (!JudgeUtil.isStringEquals(mCustomName, mView.getCustomName())
                    || !JudgeUtil.isStringEquals(mKeyword, mView.getKeyword())
                    || !JudgeUtil.isStringEquals(mSource, mView.getSource())
                    || !JudgeUtil.isStringEquals(mStartDate, mView.getStartDate())
                    || !JudgeUtil.isStringEquals(mEndDate, mView.getEndDate())
                    || !JudgeUtil.isStringEquals(mConsigneeName, mView.getConsigneeName())
                    || !JudgeUtil.isStringEquals(mConsigneePhone, mView.getConsigneePhone())
                    ) { //有变化才进行刷新
                mView.showLoadingDialog();
                refresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getOrderList(EventInfo.GetOrderEvent getOrderEvent) {
        // Results are matched by status because a tab may receive answers meant for other tabs;
        // for example, an answer for status 2 is ignored by a tab whose getStatus returns 1. The
        // filters are recorded only after a matching answer, so pageChanged compares against what
        // was actually loaded.
        if (getOrderEvent.status == mView.getStatus()) { //只处理当前状态的订单列表
            mView.closeLoadingDialog();
            mSource = mView.getSource(); //记录当前搜索值
            mKeyword = mView.getKeyword();
            mCustomName = mView.getCustomName();
            mStartDate = mView.getStartDate();
            mEndDate = mView.getEndDate();
            mConsigneeName = mView.getConsigneeName();
            mConsigneePhone = mView.getConsigneePhone();

            List<OrderInfo> newOrderInfoList = getOrderEvent.orderInfoList;
            notifyDataChanged(newOrderInfoList);
        }
    }
}
