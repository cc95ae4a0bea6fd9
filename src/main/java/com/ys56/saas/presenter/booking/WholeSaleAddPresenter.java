/*
 * Collects a new wholesale rule from the form, filters it and sends it to the booking model.
 * onCreateView requests the member rank list, which returns as a GetRankListEvent and is given to
 * the view. complete checks the name, keeps only privilege rules with non-negative values and tags
 * them with the chosen rule type, gathers the ids of checked ranks, then calls wholeSaleAdd. The
 * WholeSaleAddEvent reply closes the dialog and completes the screen.
 */
package com.ys56.saas.presenter.booking;

import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.PrivilegeRuleInfo;
import com.ys56.saas.entity.RankInfo;
import com.ys56.saas.model.booking.IBookingModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.booking.IWholeSaleAddActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class WholeSaleAddPresenter extends BasePresenter<IWholeSaleAddActivity> implements
        IWholeSaleAddPresenter {
    private IBookingModel mBookingModel;

    public WholeSaleAddPresenter(IWholeSaleAddActivity view) {
        super(view);
        mBookingModel = BeanFactory.getModel(IBookingModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        mView.showLoadingDialog();
        mBookingModel.getRankList(); //获取会员等级列表
    }

    @Override
    public void complete(String nameStr, boolean isStart, int unit, int way, int privilegeRule,
                         List<PrivilegeRuleInfo> privilegeRuleList, List<RankInfo> rankList) {
        if (JudgeUtil.isStringEmpty(nameStr)) {
            mView.showToast("请输入规则名称！");
        } else {
            List<PrivilegeRuleInfo> newPrivilegeRuleList = new ArrayList<>();
            for (PrivilegeRuleInfo privilegeRuleInfo : privilegeRuleList) {
                // A rule is dropped if its rate or its unit value is negative; rate 5 with unit -1
                // is dropped, while rate 0 with unit 0 is kept.
                if (privilegeRuleInfo.getRateValue() < 0 || privilegeRuleInfo.getUnitValue() < 0) {
                    continue;
                }
                // Kept rules are changed in place, so the caller's PrivilegeRuleInfo objects also
                // carry the new item type.
                privilegeRuleInfo.setItemType(privilegeRule);
                newPrivilegeRuleList.add(privilegeRuleInfo);
            }
            // If the incoming list was empty or every rule was dropped, a toast is shown and
            // nothing is sent.
            if (JudgeUtil.isCollectionEmpty(newPrivilegeRuleList)) {
                mView.showToast("请设置优惠规则！");
            } else {
                // Only ranks whose check flag is set are sent; when none are checked an empty id
                // list is still sent.
                List<Integer> rankIdList = new ArrayList<>();
                for (RankInfo rankInfo : rankList) {
                    if (rankInfo.isCheck()) {
                        rankIdList.add(rankInfo.getRankId());
                    }
                }
                mView.showLoadingDialog();
                // The model takes way before unit, the reverse of complete's parameter order.
                mBookingModel.wholeSaleAdd(nameStr, way, unit, isStart, rankIdList, newPrivilegeRuleList);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getRankListEvent(EventInfo.GetRankListEvent getRankListEvent) {
        // The rank list goes to the view, whose check flags come back later as complete's
        // rankList.
        mView.closeLoadingDialog();
        ((IWholeSaleAddActivity)mView).notifyDataChangedRank(getRankListEvent.rankInfoList);
    }

    /**
     * Completes the screen without reading the reply's contents.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void wholeSaleAddEvent(EventInfo.WholeSaleAddEvent wholeSaleAddEvent) {
        mView.closeLoadingDialog();
        mView.complete();
    }

}
