/*
 * Fragment counterpart of BaseActivity: it gets a presenter from BeanFactory and forwards start,
 * resume, pause, stop, save-state, activity-result and title-bar events to it. The host activity
 * is cached in mActivity during initVariables, and toasts, the login dialog, results and
 * navigation use it. loadData registers the fragment with FragmentManager and starts the
 * presenter's onCreateView. onDestroyView removes that registration and calls the presenter's
 * onDestory, so presenter teardown follows the view rather than the fragment.
 */
package com.ys56.saas.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.ys56.lib.base.YSActivityManager;
import com.ys56.lib.base.YSBaseFragment;
import com.ys56.saas.cache.EnterpriseCacheManager;
import com.ys56.saas.cache.UserCacheManager;
import com.ys56.saas.common.GlobalVariable;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.manager.DialogManager;
import com.ys56.saas.manager.FragmentManager;
import com.ys56.saas.presenter.IBasePresenter;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.ToastUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public abstract class BaseFragment<P extends IBasePresenter> extends YSBaseFragment implements IBaseFragment {

    protected P mPresenter;
    protected Activity mActivity;

    @Override
    protected void initVariables() {
        // Cached once; toasts, the login dialog, setResult, login navigation and isForeground use
        // this reference rather than calling getActivity() again.
        mActivity = getActivity();
        //初始化Presenter
        mPresenter = BeanFactory.getPresenter(this);
        if (mPresenter == null) {
            Logger.e("获取Presenter失败！");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass may return no view, and binding is skipped in that case so ButterKnife is
        // bound only to an inflated layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Views are already bound in onCreateView, so this step only starts the presenter.
        mPresenter.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData() {
        FragmentManager.create(this);
        mPresenter.onCreateView();
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // If the view is destroyed and recreated, the presenter gets onDestory each time the view
        // goes away.
        FragmentManager.destory(this);
        mPresenter.onDestory();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(EventInfo.ErrorEvent errorListEvent) {
    }

    @Override
    public void showLoadingDialog() {
        DialogManager.showLoadingDialog(getActivity());
    }

    @Override
    public void closeLoadingDialog() {
        DialogManager.closeLoadingDialog();
    }

    @Override
    public void onTitleBackClick(View view) {
        mPresenter.onTitleBackClick();
        // The title-bar back button closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onTitleCollectClick(View view) {
        mPresenter.onTitleCollectClick();
    }

    @Override
    public void onTitleSearchClick(View view) {
        mPresenter.onTitleSearchClick();
    }

    @Override
    public void onTitleShareClick(View view) {
        mPresenter.onTitleShareClick();
    }

    @Override
    public void onTitleCreateClick(View view) {
        mPresenter.onTitleCreateClick();
    }

    @Override
    public void onTitleSettingClick(View view) {
        mPresenter.onTitleSettingClick();
    }

    @Override
    public void onTitleLeftTextClick(View view) {
        mPresenter.onTitleLeftTextClick();
    }

    @Override
    public void onTitleRightTextClick(View view) {
        mPresenter.onTitleRightTextClick();
    }

    @Override
    public void onTitleAlertClick(View view) {
        mPresenter.onTitleAlertClick();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(mActivity, msg);
    }


    /**
     * 跳转登陆界面
     */
    @Override
    public void toLoginActivity() {
        ActivityManager.loginStart(mActivity);
    }

    @Override
    public void setResult(int resultCode) {
        // Both setResult overloads write to the host activity, because the result belongs to it.
        mActivity.setResult(resultCode);
    }

    @Override
    public void setResult(int resultCode, Intent data) {
        mActivity.setResult(resultCode, data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取当前显示的Activity页是否在前端
     *
     * @return true-是，false-否
     */
    @Override
    public boolean isForeground() {
        // Compares the host activity, so any fragment of the front activity reports true.
        return YSActivityManager.getInstance().getLastActivity() == mActivity;
    }

    /**
     * Activity中调用展示登录界面
     */
    @Override
    public void showLoginDialog() {
        DialogManager.showLoginDialog(mActivity);
    }

    /**
     * 退出当前账号准备登录
     */
    @Override
    public void logout() {
        //清除缓存
        GlobalVariable.addressList = null;
        GlobalVariable.depotInfoList = null;
        GlobalVariable.shipList = null;
        GlobalVariable.paymentList = null;
        GlobalVariable.customList = null;
        GlobalVariable.isGetBannerList = false;
        // Clearing the caches comes before closing the other screens and opening login.
        UserCacheManager.getInstance().removeUserInfo();
        EnterpriseCacheManager.getInstance().removeEnterpriseInfo();
        //关闭全部其他页面
        YSActivityManager.getInstance().finishAll();
        //进入登录页面
        toLoginActivity();
    }

    /**
     * 部分Fragment重写是否消费KeyDown事件
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // By default the key is not consumed; subclasses return true to claim it.
        return false;
    }
}
