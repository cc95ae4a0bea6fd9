/*
 * Base for the app's activities: it ties each one to a presenter and forwards lifecycle, key,
 * result, intent and title-bar events to it. initVariables registers with the event bus and gets
 * the presenter from BeanFactory. initViews binds ButterKnife views and then calls the presenter's
 * onCreate. loadData registers the activity with ActivityManager before calling the presenter's
 * onCreateView, and onDestroy undoes both registrations. It also provides the view operations
 * presenters share: loading and login dialogs, toasts, logout and a list footer that is built on
 * first use.
 */
package com.ys56.saas.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.ys56.lib.base.YSActivityManager;
import com.ys56.lib.base.YSBaseActivity;
import com.ys56.saas.R;
import com.ys56.saas.cache.EnterpriseCacheManager;
import com.ys56.saas.cache.UserCacheManager;
import com.ys56.saas.common.GlobalVariable;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.manager.DialogManager;
import com.ys56.saas.presenter.IBasePresenter;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.EventBusUtils;
import com.ys56.saas.utils.SpecialUtil;
import com.ys56.saas.utils.ToastUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public abstract class BaseActivity<P extends IBasePresenter> extends YSBaseActivity implements IBaseActivity {

    protected P mPresenter;
    private View mNotLoadingView;

    @Override
    protected void initVariables() {
        // Registered first so that main-thread @Subscribe handlers here and in subclasses can
        // receive events; onDestroy reverses this.
        EventBusUtils.register(this);
        //初始化Presenter
        mPresenter = BeanFactory.getPresenter(this);
        // A missing presenter is only logged; the lifecycle forwards below all dereference
        // mPresenter.
        if (mPresenter == null) {
            Logger.e("获取Presenter失败！");
        }
        //不显示标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Views are bound before the presenter's onCreate, so the presenter can already use them
        // there.
        mPresenter.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData() {
        ActivityManager.create(this);
        mPresenter.onCreateView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        mPresenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the event bus from delivering events to a destroyed activity.
        EventBusUtils.unregister(this);
        ActivityManager.destory(this);
        mPresenter.onDestory();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mPresenter.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The presenter sees the key first; if it returns true, the short-circuit skips the
        // default handling.
        return mPresenter.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Errorcode错误通用处理
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(EventInfo.ErrorEvent errorListEvent) {
    }

    @Override
    public void showLoadingDialog() {
        DialogManager.showLoadingDialog(this);
    }

    @Override
    public void closeLoadingDialog() {
        DialogManager.closeLoadingDialog();
    }

    @Override
    public void onTitleBackClick(View view) {
        mPresenter.onTitleBackClick();
        // finish() below also calls the presenter's onFinish, so the presenter gets
        // onTitleBackClick and then onFinish.
        finish();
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
        ToastUtil.showShort(this, msg);
    }


    /**
     * 跳转登陆界面
     */
    @Override
    public void toLoginActivity() {
        ActivityManager.loginStart(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mPresenter.onNewIntent(intent);
    }

    /**
     * 获取当前显示的Activity页是否在前端
     *
     * @return true-是，false-否
     */
    @Override
    public boolean isForeground() {
        // True only when this instance is the last activity tracked by YSActivityManager.
        return YSActivityManager.getInstance().getLastActivity() == this;
    }

    @Override
    public void showLoginDialog() {
        DialogManager.showLoginDialog(this);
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
        GlobalVariable.bannerDetailInfoList = null;
        GlobalVariable.isGetBannerList = false;
        // The user and enterprise caches are cleared before other screens close and the login
        // screen opens, so nothing from this account remains in them.
        UserCacheManager.getInstance().removeUserInfo();
        EnterpriseCacheManager.getInstance().removeEnterpriseInfo();
        //关闭全部其他页面
        YSActivityManager.getInstance().finishAll();
        //进入登录页面
        toLoginActivity();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a touch-down while a focused view is attached to a window hides the keyboard; the
        // event still goes to the default handler either way.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                //隐藏软键盘
                SpecialUtil.hideSoftInput(this);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void finish() {
        // The presenter is notified before the activity actually finishes.
        mPresenter.onFinish();
        super.finish();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    //-----------------------------列表相关----------------------------------

    /**
     * 获取通用的加载更多View
     */
    protected View getNotLoadingView(RecyclerView recyclerView) {
        // Inflated once, using the RecyclerView's parent for layout params without attaching to
        // it, and then reused on later calls.
        if (mNotLoadingView == null) {
            mNotLoadingView = getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerView.getParent(), false);
        }
        return mNotLoadingView;
    }

    /**
     * 功能尚未开放
     */
    protected void showNoOpenPrompt() {
        showToast("功能正在开发中，请耐心等待！");
    }
}
