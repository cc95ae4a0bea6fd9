/*
 * Fills the my-center view from cached user and enterprise data, then refreshes both from the
 * account model in a chain. When the view is created and no user is cached, it posts an
 * UnKnownErrorEvent asking the user to log in again. Otherwise it draws the view from the cache
 * and requests fresh user info. When that user info arrives, an enterprise-info request follows if
 * the user has an enterprise id. When the enterprise info arrives, the view is redrawn with the
 * cached user and the new enterprise.
 */
package com.ys56.saas.presenter.my;

import com.ys56.saas.cache.EnterpriseCacheManager;
import com.ys56.saas.cache.UserCacheManager;
import com.ys56.saas.common.GlobalVariable;
import com.ys56.saas.entity.EnterpriseInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.UserInfo;
import com.ys56.saas.model.account.IAccountModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.my.IMyCenterFragment;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.EventBusUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 我的中心 presenter
 */
public class MyCenterPresenter extends BasePresenter<IMyCenterFragment> implements IMyCenterPresenter {

    private IAccountModel mAccountModel = BeanFactory.getModel(IAccountModel.class);

    public MyCenterPresenter(IMyCenterFragment view) {
        super(view);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        UserInfo userInfo = UserCacheManager.getInstance().getUserInfo();
        EnterpriseInfo enterpriseInfo = EnterpriseCacheManager.getInstance().getEnterpriseInfo();
        if (userInfo == null) {
            EventBusUtils.post(new EventInfo.UnKnownErrorEvent("登录状态异常，请重新登录！"));
        } else {
            mView.initView(userInfo, enterpriseInfo); //展示从数据库中取到的用户消息
            // The refresh is skipped while a user info request is running.
            if (!GlobalVariable.isGetNewUserInfoList)
                mAccountModel.getNewUserInfo(userInfo.getUserId()); //重新获取当前用户信息
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getNewUserInfoEvent(EventInfo.GetNewUserInfoEvent getNewUserInfoEvent) {
        mView.closeLoadingDialog();

        // The chain stops here while isGetEnterpriseInfoList is set or when the refreshed user has
        // no enterprise id; in either case the view keeps the cached enterprise.
        if (!GlobalVariable.isGetEnterpriseInfoList&&getNewUserInfoEvent.userInfo.getEnterpriseId() != null) {
            mAccountModel.getEnterpriseInfo(getNewUserInfoEvent.userInfo.getEnterpriseId()); //重新获取企业信息
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getEnterpriseInfoEvent(EventInfo.GetEnterpriseEvent getEnterpriseEvent) {
        mView.closeLoadingDialog();
        UserInfo userInfo = UserCacheManager.getInstance().getUserInfo();
        if (userInfo != null) {
            mView.initView(userInfo, getEnterpriseEvent.enterpriseInfo);
        }
    }

}
