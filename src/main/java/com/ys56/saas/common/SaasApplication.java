/*
 * An Application subclass whose onCreate sets up app-wide services once per process, in a fixed
 * order. It installs the crash handler, starts Umeng analytics, initializes the X5 web kernel
 * through QbSdk, eagerly creates the cache-manager singletons and sets the image URL prefix. The
 * Umeng settings come from manifest meta-data, and the X5 callbacks only log.
 */
package com.ys56.saas.common;

import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.umeng.analytics.MobclickAgent;
import com.ys56.lib.common.YSApplication;
import com.ys56.lib.imageloader.ImageLoaderUtil;
import com.ys56.saas.cache.BasicInfoCacheManager;
import com.ys56.saas.cache.EnterpriseCacheManager;
import com.ys56.saas.cache.HomeViewCacheManager;
import com.ys56.saas.cache.ModulesCacheManager;
import com.ys56.saas.cache.UpdateCacheManager;
import com.ys56.saas.cache.UserCacheManager;
import com.ys56.saas.utils.CrashHandler;
import com.ys56.saas.utils.SpecialUtil;

/**
 * Application基类
 */
public class SaasApplication extends YSApplication {

    @Override
    public void onCreate() {
        // super.onCreate() runs first so YSApplication's own setup is done before these steps. The
        // crash handler is installed next so it is already in place while the later steps run.
        super.onCreate();
        // 捕捉异常
        CrashHandler.getInstance().init(this);
        // 初始化友盟统计
        initUmeng();
        // 加载X5内核
        loadX5Kernel();
        // 初始化缓存
        initCache();
        // 为项目设置图片链接前缀
        ImageLoaderUtil.setUrlPrefix(UrlConstant.IMAGE_URL_SAAS);
    }

    /**
     * 初始化友盟统计
     */
    private void initUmeng() {
        MobclickAgent.setDebugMode(false);
        // The key and channel are read from the manifest meta-data entries UMENG_APPKEY and
        // UMENG_CHANNEL, so they change with the manifest rather than the code.
        String appKey = SpecialUtil.getMetaData(this, "UMENG_APPKEY");
        String channel = SpecialUtil.getMetaData(this, "UMENG_CHANNEL");
        MobclickAgent.UMAnalyticsConfig config = new MobclickAgent.UMAnalyticsConfig(
                this, appKey, channel, MobclickAgent.EScenarioType.E_UM_NORMAL, true);
        MobclickAgent.startWithConfigure(config);
    }

    /**
     * 加载X5内核
     */
    private void loadX5Kernel() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean isX5) {
                // x5内核初始化完成的回调
                Logger.d("onViewInitFinished is " + isX5);
            }

            @Override
            public void onCoreInitFinished() {
                Logger.d("onCoreInitFinished");
            }
        };
        // 设置tbs内核下载监听
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                Logger.d("onDownloadFinish");

            }

            @Override
            public void onInstallFinish(int i) {
                Logger.d("onInstallFinish");
            }

            @Override
            public void onDownloadProgress(int i) {
                Logger.d("onDownloadProgress:" + i);
            }
        });
        // x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    /**
     * 初始化缓存
     */
    private void initCache() {
        // 基础信息缓存
        BasicInfoCacheManager.getInstance();
        // 企业信息缓存
        EnterpriseCacheManager.getInstance();
        // 首页信息缓存
        HomeViewCacheManager.getInstance();
        // 用户信息缓存
        UserCacheManager.getInstance();
        // 首页模块信息
        ModulesCacheManager.getInstance();
        // 版本信息缓存
        UpdateCacheManager.getInstance();
    }
}
