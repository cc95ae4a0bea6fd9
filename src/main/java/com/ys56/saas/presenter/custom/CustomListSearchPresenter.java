/*
 * Collects a rank filter and an active-state filter for the customer list and returns them through
 * complete(). Rank names are fetched from the model once: rankClick shows the cached list or
 * starts a request, and getRankListEvent stores the reply and opens the popup. Popup positions
 * count a "请选择" placeholder at 0, which both item-click handlers map back to no filter.
 */
package com.ys56.saas.presenter.custom;

import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.RankInfo;
import com.ys56.saas.model.custom.ICustomModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.custom.ICustomListSearchActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class CustomListSearchPresenter extends BasePresenter<ICustomListSearchActivity> implements
        ICustomListSearchPresenter {
    private ICustomModel mCustomModel;
    private List<RankInfo> mRankInfoList;
    /**
     * -1 and a null mActive are what confirmClick returns when nothing, or only the placeholder,
     * was picked.
     */
    private int mRankId = -1;
    private String mActive;
    private List<String> mActiveList;

    public CustomListSearchPresenter(ICustomListSearchActivity view) {
        super(view);
        mCustomModel = BeanFactory.getModel(ICustomModel.class);
    }


    @Override
    public void rankClick() {
        if (!JudgeUtil.isCollectionEmpty(mRankInfoList)) {
            ((ICustomListSearchActivity) mView).showRankPopupWindow(convertRankInfoToString());
        } else {
            mView.showLoadingDialog();
            mCustomModel.getRankList();
        }
    }

    @Override
    public void rankItemClick(int position) {
        // Position 0 is the "请选择" placeholder, so real ranks are shifted by one. For example,
        // position 2 reads the second rank with a non-empty value.
        if (position <= 0) {
            mRankId = -1;
        } else {
            int index = 0;
            for (RankInfo rankInfo : mRankInfoList) {
                // The order of the condition matters: index grows only for ranks with a non-empty
                // value, the same ranks convertRankInfoToString lists. With values "A", "", "B",
                // position 2 skips the empty one and picks the rank holding "B". A position past
                // the last match leaves mRankId unchanged.
                if (!JudgeUtil.isStringEmpty(rankInfo.getValue()) && ++index == position) {
                    mRankId = rankInfo.getKey();
                    break;
                }
            }
        }
    }

    @Override
    public void activeClick() {
        // The active list is built on the first click and cached in mActiveList; later clicks
        // reuse it.
        if (JudgeUtil.isCollectionEmpty(mActiveList)) {
            ((ICustomListSearchActivity) mView).showActivePopupWindow(initActiveList());
        } else {
            ((ICustomListSearchActivity) mView).showActivePopupWindow(mActiveList);
        }
    }

    @Override
    public void activeItemClick(int position) {
        if (position <= 0) {
            mActive = null;
        } else {
            // Positions follow initActiveList: 1 is "开启" and is sent as "1", and 2 is "冻结" and is
            // sent as "0"; any other position keeps the previous value.
            switch (position) {
                case 1:
                    mActive = "1";
                    break;
                case 2:
                    mActive = "0";
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void confirmClick() {
        // 返回筛选条件
        mView.complete(mRankId, mActive);
    }

    /**
     * 转化用户等级
     */
    private List<String> convertRankInfoToString() {
        // The placeholder comes first, which matches the shift by one in rankItemClick. Ranks with an
        // empty value are left out.
        List<String> RankList = new ArrayList<>();
        RankList.add("请选择");
        if (!JudgeUtil.isCollectionEmpty(mRankInfoList)) {
            for (RankInfo rankInfo : mRankInfoList) {
                if (!JudgeUtil.isStringEmpty(rankInfo.getValue())) {
                    RankList.add(rankInfo.getValue());
                }
            }
        }

        return RankList;
    }

    /**
     * 初始化客户激活列表
     */
    private List<String> initActiveList() {
        mActiveList = new ArrayList<>();
        mActiveList.add("请选择");
        mActiveList.add("开启");
        mActiveList.add("冻结");

        return mActiveList;
    }

    /**
     * 获取用户等级回调
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getRankListEvent(EventInfo.GetRankListEvent event) {
        mView.closeLoadingDialog();
        // The reply is cached, so later rank clicks open the popup without another request.
        mRankInfoList = event.rankInfoList;
        ((ICustomListSearchActivity) mView).showRankPopupWindow(convertRankInfoToString());
    }
}
