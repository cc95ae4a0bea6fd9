/*
 * Logs a user in and routes to the next screen by certification state. When the user, enterprise
 * and basic data are all cached, onCreateView skips the form and routes at once; otherwise it
 * prefills the last user name. A login is a chain of asynchronous model calls whose results arrive
 * as main-thread events. The login gives the user, the user's enterprise id fetches the
 * enterprise, and basic data is fetched only if it is not already cached. The loading dialog stays
 * open across the chain and closes before next runs.
 */
package com.ys56.saas.presenter.user;

import com.ys56.lib.common.YSApplication;
import com.ys56.saas.R;
import com.ys56.saas.cache.BasicInfoCacheManager;
import com.ys56.saas.cache.EnterpriseCacheManager;
import com.ys56.saas.cache.OtherCacheManager;
import com.ys56.saas.cache.UserCacheManager;
import com.ys56.saas.entity.BasicInfo;
import com.ys56.saas.entity.EnterpriseInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.UserInfo;
import com.ys56.saas.model.account.IAccountModel;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.user.ILoginActivity;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.JudgeUtil;
import com.ys56.saas.utils.SpecialUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class LoginPresenter extends BasePresenter<ILoginActivity> implements ILoginPresenter {
    private IAccountModel mAccountModel;

    /**
     * Filled from the caches when the view is created and replaced by each event in the login
     * chain; next reads the enterprise and basic data.
     */
    private UserInfo mUserInfo;
    private EnterpriseInfo mEnterpriseInfo;
    private BasicInfo mBasicInfo;

    public LoginPresenter(ILoginActivity view) {
        super(view);

        mAccountModel = BeanFactory.getModel(IAccountModel.class);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        mUserInfo = UserCacheManager.getInstance().getUserInfo();
        mEnterpriseInfo = EnterpriseCacheManager.getInstance().getEnterpriseInfo();
        mBasicInfo = BasicInfoCacheManager.getInstance().getBasicInfo();

        // Cached basic data whose authentication flag is null counts as not logged in, because
        // next needs that flag to route.
        if (mUserInfo != null && mEnterpriseInfo != null &&
                mBasicInfo != null && mBasicInfo.isAuthentication() != null) {
            next();
        } else {
            mView.setUserNameView(OtherCacheManager.getInstance().getLastUserName());
            mView.setLogo(SpecialUtil.getBitmap(YSApplication.sContext, R.mipmap.ic_login_logo));
        }
    }

    // 已登录后跳转下一步
    private void next() {
        // The flag switches the certification check: false goes home whatever the status, while
        // true routes by enterprise status, with a null status treated like 0.
        if (mBasicInfo.isAuthentication() != null) {
            if (!mBasicInfo.isAuthentication()) {   // 认证开关为关闭状态
                mView.toHomeActivity();
            } else if (mEnterpriseInfo.getStatus() == null) {
                mView.toCheckedActivity();
            } else {
                // An unlisted status opens no screen.
                switch (mEnterpriseInfo.getStatus()) {
                    case 0: // 未认证
                        mView.toCheckedActivity();
                        break;
                    case 1: // 已认证
                        mView.toHomeActivity();
                        break;
                    case 2: // 审核拒绝
                        mView.toCheckedRefuseActivity();
                        break;
                    case 3: // 审核中
                        mView.toCheckedWaitingActivity();
                        break;
                }
            }
        }
    }

    @Override
    public void login(String userName, String password) {
        // Checks stop at the first failure, and the account must pass the phone-number check.
        if (JudgeUtil.isStringEmpty(userName)) {
            mView.setUserNameError("账号不能为空！");
        } else if (!JudgeUtil.isPhoneString(userName)) {
            mView.setUserNameError("请输入正确的账号！");
        } else if (JudgeUtil.isStringEmpty(password)) {
            mView.setPasswordError("密码不能为空！");
        } else if (password == null) {
            mView.setPasswordError("请输入正确的密码！");
        } else {
            mView.showLoadingDialog();
            mAccountModel.login(userName, password);
        }
    }

    // 登录返回
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onLoginEvent(EventInfo.LoginEvent event) {
        mUserInfo = event.userInfo;

        // 保存最后一次登录的账号
        OtherCacheManager.getInstance().saveLastUserName(mUserInfo.getUserName());

        mAccountModel.getEnterpriseInfo(mUserInfo.getEnterpriseId());
    }

    // 获取企业信息返回
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getEnterpriseInfo(EventInfo.GetEnterpriseEvent event) {
        mEnterpriseInfo = event.enterpriseInfo;

        // Cached basic data is reused. It is fetched only when it is missing or lacks the flag,
        // and in that case the dialog stays open until getBasicData.
        if (mBasicInfo == null || mBasicInfo.isAuthentication() == null) {
            mAccountModel.getBasicData();
        } else {
            mView.closeLoadingDialog();
            next();
        }
    }

    // 获取基础数据返回
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getBasicData(EventInfo.GetBasicInfoEvent event) {
        mView.closeLoadingDialog();
        mBasicInfo = event.basicInfo;

        // A null flag after the fetch is reported as no connection instead of routing.
        if (mBasicInfo.isAuthentication() == null) {
            mView.showToast("网络无法连接！");
        } else {
            next();
        }
    }
}
