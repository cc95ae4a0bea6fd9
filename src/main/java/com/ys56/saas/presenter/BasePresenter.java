/*
 * Base of every presenter here: it holds the view, ties the presenter's lifetime to the event bus
 * and gives empty defaults for the lifecycle and title-bar callbacks, so subclasses override only
 * what they need. onCreate registers the presenter, and onDestory or onFinish unregisters it.
 * Between those calls, the shared handlers close the loading dialog and show error messages posted
 * by models.
 */
package com.ys56.saas.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.ys56.lib.common.YSApplication;
import com.ys56.saas.common.SaasApplication;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.manager.VersionUpdatingService;
import com.ys56.saas.ui.IBaseView;
import com.ys56.saas.utils.EventBusUtils;
import com.ys56.saas.utils.ToastUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {
    protected V mView;

    public BasePresenter(V view) {
        mView = view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each onCreate asks the platform to start VersionUpdatingService. The registration after
        // it is what lets the @Subscribe methods here and in subclasses receive events.
        SaasApplication.sContext.startService(new Intent(SaasApplication.sContext, VersionUpdatingService.class));
        EventBusUtils.register(this);
    }

    @Override
    public void onCreateView() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestory() {
        // Unregistering stops event delivery to a presenter whose screen is gone; onFinish does
        // the same.
        EventBusUtils.unregister(this);
    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The default answer is false for every key.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onTitleBackClick() {

    }

    @Override
    public void onTitleCollectClick() {

    }

    @Override
    public void onTitleSearchClick() {

    }

    @Override
    public void onTitleShareClick() {

    }

    @Override
    public void onTitleCreateClick() {

    }

    @Override
    public void onTitleAlertClick() {

    }

    @Override
    public void onTitleSettingClick() {

    }

    @Override
    public void onTitleLeftTextClick() {

    }

    @Override
    public void onTitleRightTextClick() {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onFinish() {
        EventBusUtils.unregister(this);
    }

    /**
     * 通用错误事件
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MainThread)
    public void onEvent(EventInfo.ErrorEvent errorListEvent) {
        // Delivered on the main thread, so the dialog and toast can be touched directly.
        // BaseListPresenter replaces this handler so that it also resets its paging state.
        mView.closeLoadingDialog();
        ToastUtil.showShort(YSApplication.sContext, errorListEvent.errorMsg);
    }

    /**
     * 未知错误事件，提示后退出登录
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onErrorEvent(EventInfo.UnKnownErrorEvent unKnownErrorEvent) {
        mView.closeLoadingDialog();
        // The message sits in the wrapped ErrorEvent; after showing it, the view is told to log
        // the user out.
        ToastUtil.showShort(YSApplication.sContext, unKnownErrorEvent.errorEvent.errorMsg);
        mView.logout();
    }

}
