/*
 * Backs the certification-waiting screen by re-checking the enterprise certification status. Each
 * onResume and each manual refresh requests the status from the account model. The status event
 * updates the enterprise cache and leaves for the matching screen. Status 3, under review, keeps
 * the user here.
 */
package com.ys56.saas.presenter.user;

import android.os.Bundle;

import com.ys56.saas.cache.EnterpriseCacheManager;
import com.ys56.saas.cache.UserCacheManager;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.UserInfo;
import com.ys56.saas.model.account.IAccountModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.user.ICheckedWaitingActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.EventBusUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class CheckedWaitingPresenter extends BasePresenter<ICheckedWaitingActivity> implements ICheckedWaitingPresenter{
    private IAccountModel mAccountModel;

    private UserInfo mUserInfo;

    public CheckedWaitingPresenter(ICheckedWaitingActivity view) {
        super(view);

        mAccountModel = BeanFactory.getModel(IAccountModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mUserInfo = UserCacheManager.getInstance().getUserInfo();

        // The user is read once here; if it is missing, an expiry error is posted and
        // getEnterpriseInfo then skips every request.
        if (mUserInfo == null) {
            EventBusUtils.post(new EventInfo.UnKnownErrorEvent("登录已过期！"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        getEnterpriseInfo();
    }

    @Override
    public void refreshStatus() {
        getEnterpriseInfo();
    }

    /**
     * Shared by onResume and refreshStatus; it returns before showing the dialog when there is no
     * user, so no dialog is left waiting for an event.
     */
    private void getEnterpriseInfo() {
        if (mUserInfo == null) {
            return;
        }
        mView.showLoadingDialog();
        mAccountModel.getEnterpriseStatus(mUserInfo.getEnterpriseId());
    }

    // 获取企业认证信息返回
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getEnterpriseStatusInfo(EventInfo.GetEnterpriseStatusEvent event) {
        mView.closeLoadingDialog();

        // 更新企业认证状态
        EnterpriseCacheManager.getInstance().updateStatus(event.status);

        // Statuses 0, 1 and 2 replace this screen; 3 and any unlisted value only close the dialog
        // and stay.
        switch (event.status) {
            case 0: // 未认证
                mView.toCheckActivity();
                mView.finish();
                break;
            case 1: // 已认证
                mView.toHomeActivity();
                mView.finish();
                break;
            case 2: // 审核拒绝
                mView.toCheckRefuseActivity();
                mView.finish();
                break;
            case 3: // 审核中
                break;
        }
    }
}
