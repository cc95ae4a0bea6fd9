/*
 * Presenter for the about screen: when its view is created, it asks the update cache whether a
 * newer version exists and passes that flag to the view.
 */
package com.ys56.saas.presenter.my;

import com.ys56.saas.cache.UpdateCacheManager;
import com.ys56.saas.presenter.BasePresenter;
import com.ys56.saas.ui.my.IAboutActivity;

public class AboutPresenter extends BasePresenter<IAboutActivity> implements IAboutPresenter {
    public AboutPresenter(IAboutActivity view) {
        super(view);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        mView.setVersionView(UpdateCacheManager.getInstance().hasNewVersion()); //检测是否有新版本并设置版本显示
    }
}
