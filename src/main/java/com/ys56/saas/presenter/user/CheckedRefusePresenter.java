/*
 * Backs the certification-rejected screen. On create it checks for a cached user, then asks the
 * account model for the enterprise's certification status. The status event either moves to
 * another screen or shows the rejection reason. The fetched status is written into the enterprise
 * cache before routing, so later screens see it.
 */
package com.ys56.saas.presenter.user;

import android.os.Bundle;

import com.ys56.saas.cache.EnterpriseCacheManager;
import com.ys56.saas.cache.UserCacheManager;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.UserInfo;
import com.ys56.saas.model.account.IAccountModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.user.ICheckedRefuseActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.EventBusUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class CheckedRefusePresenter extends BasePresenter<ICheckedRefuseActivity> implements ICheckedRefusePresenter {
    private IAccountModel mAccountModel;

    private UserInfo mUserInfo;

    public CheckedRefusePresenter(ICheckedRefuseActivity view) {
        super(view);

        mAccountModel = BeanFactory.getModel(IAccountModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mUserInfo = UserCacheManager.getInstance().getUserInfo();

        // Without a cached user there is no enterprise id to query, so an expiry error is posted
        // and no request is made.
        if (mUserInfo == null) {
            EventBusUtils.post(new EventInfo.UnKnownErrorEvent("登录已过期！"));
        } else {
            getEnterpriseInfo();
        }
    }

    private void getEnterpriseInfo() {
        mView.showLoadingDialog();
        mAccountModel.getEnterpriseStatus(mUserInfo.getEnterpriseId());
    }

    // 获取企业认证信息返回
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getEnterpriseStatusInfo(EventInfo.GetEnterpriseStatusEvent event) {
        mView.closeLoadingDialog();

        // 更新企业认证状态
        EnterpriseCacheManager.getInstance().updateStatus(event.status);

        // Statuses 0, 1 and 3 open their screens and finish this one; any other value, including
        // 2, stays here and shows the event message as the reason.
        switch (event.status) {
            case 0: // 未认证
                mView.toCheckActivity();
                mView.finish();
                break;
            case 1: // 已认证
                mView.toHomeActivity();
                mView.finish();
                break;
            case 3: // 审核中
                mView.toCheckWaitingActivity();
                mView.finish();
                break;
            default:
                mView.setBecause(event.message);
                break;
        }
    }
}
