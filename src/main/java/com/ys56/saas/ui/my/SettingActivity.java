/*
 * Handles the settings screen's four actions: opening password editing, opening the about screen,
 * clearing cached data after a confirmation dialog, and logging out. Each handler first checks
 * SpecialUtil.isFastClick so that rapid repeat taps are dropped. The matching view binding class
 * connects each button to its method.
 */
package com.ys56.saas.ui.my;

import butterknife.OnClick;

import com.ys56.lib.imageloader.ImageLoaderUtil;
import com.ys56.saas.R;
import com.ys56.saas.cache.HomeViewCacheManager;
import com.ys56.saas.cache.UpdateCacheManager;
import com.ys56.saas.common.GlobalVariable;
import com.ys56.saas.common.SaasApplication;
import com.ys56.saas.manager.ActivityManager;
import com.ys56.saas.manager.DialogManager;
import com.ys56.saas.presenter.my.ISettingPresenter;
import com.ys56.saas.ui.BaseActivity;
import com.ys56.saas.utils.SpecialUtil;
import com.ys56.saas.utils.ToastUtil;

/**
 * Description: 设置界面
 */

public class SettingActivity extends BaseActivity<ISettingPresenter> implements ISettingActivity {
    @OnClick(R.id.rl_setting_editpassword)
    public void editPasswordClick() {
        // The action is skipped when isFastClick reports that this tap came too soon after the
        // previous one.
        if (!SpecialUtil.isFastClick()) {
            ActivityManager.editPasswordStart(this);
        }
    }

    @OnClick(R.id.rl_setting_about)
    public void aboutClick() {
        if (!SpecialUtil.isFastClick()) {
            ActivityManager.aboutStart(this);
        }
    }

    @OnClick(R.id.rl_setting_clearcache)
    public void clearCacheClick() {
        if (!SpecialUtil.isFastClick()) {
            // Caches are cleared only inside onConfirm, so dismissing the warning leaves every
            // cache as it was.
            DialogManager.showCommonWarningDialog(this, "确定要清除缓存吗？", new DialogManager.OnConfirmListenter() {
                @Override
                public boolean onConfirm() {
                    // 清除缓存
                    ImageLoaderUtil.clearDiskCache();
                    ImageLoaderUtil.clearMemoryCache();
                    HomeViewCacheManager.getInstance().removeBannerList();
                    UpdateCacheManager.getInstance().removeUpdateInfo();
                    //"公共类" 内存中 列表 缓存
                    GlobalVariable.addressList = null;
                    GlobalVariable.depotInfoList = null;
                    GlobalVariable.shipList = null;
                    GlobalVariable.paymentList = null;
                    GlobalVariable.customList = null;
                    //Banner的缓存
                    GlobalVariable.bannerDetailInfoList = null;
                    // This flag is reset along with the banner list so that the banners count as
                    // not yet loaded.
                    GlobalVariable.isGetBannerList = false;
                    // The application context is used so the toast does not depend on this
                    // activity.
                    ToastUtil.showShort(SaasApplication.sContext, "清除成功");
                    return true;
                }
            }, null);

        }
    }

    @OnClick(R.id.btn_setting_exit)
    public void exitClick() {
        if (!SpecialUtil.isFastClick()) {
            // logout is inherited from BaseActivity.
            logout();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
