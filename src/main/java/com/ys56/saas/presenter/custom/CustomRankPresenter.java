/*
 * Lists customer ranks with the customer's current rank marked as default. The current id comes
 * from the "rankid" extra. updateList asks the model for ranks, and getRankListEvent marks the
 * match before handing the list to the base list presenter. Adding a rank calls the model, and
 * AddCustomRankEvent calls refresh() so the list is requested again.
 */
package com.ys56.saas.presenter.custom;

import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.RankInfo;
import com.ys56.saas.model.custom.ICustomModel;
import com.ys56.saas.presenter.BaseListPresenter;
import com.ys56.saas.ui.custom.ICustomRankActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class CustomRankPresenter extends BaseListPresenter<ICustomRankActivity, RankInfo>
        implements ICustomRankPresenter {
    private ICustomModel mCustomModel;
    private int mRankId;

    public CustomRankPresenter(ICustomRankActivity view) {
        super(view);
        mCustomModel = BeanFactory.getModel(ICustomModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // 用户拥有用户等级ID
        mRankId = mView.getIntent().getIntExtra("rankid", -1);
        // 更新等级列表
        mView.showLoadingDialog();
        updateList();
    }

    @Override
    protected void updateList() {
        mCustomModel.getRankList();
    }

    @Override
    public boolean addCustomRank(String rankStr) {
        boolean canAdd = true;
        // Empty input gives a toast and false without a model call.
        if (JudgeUtil.isStringEmpty(rankStr)) {
            canAdd = false;
            mView.showToast("请输入用户等级");
        } else {
            mView.showLoadingDialog();
            mCustomModel.addCustomRank(rankStr);
        }

        return canAdd;
    }

    // 获取客户等级列表回调
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getRankListEvent(EventInfo.GetRankListEvent event) {
        mView.closeLoadingDialog();
        notifyDataChanged(matchingRankInfo(event.rankInfoList));
    }

    /**
     * 添加用户等级回调
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void addCustomRankEvent(EventInfo.AddCustomRankEvent event) {
        refresh();
    }

    /**
     * 匹配用户等级
     */
    private List<RankInfo> matchingRankInfo(List<RankInfo> rankInfoList) {
        // Each flag is reset to false first, so only ranks whose id equals mRankId end true. With
        // mRankId 4 and ids 2, 4 and 7, only the second rank is marked. The default -1 marks none
        // unless a rank has id -1.
        for (RankInfo rankInfo : rankInfoList) {
            rankInfo.setDefault(false);
            if (rankInfo.getRankId() == mRankId) {
                rankInfo.setDefault(true);
            }
        }
        return rankInfoList;
    }
}
