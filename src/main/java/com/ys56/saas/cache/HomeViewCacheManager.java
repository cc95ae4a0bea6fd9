/*
 * Caches the home screen banner list as a process-wide singleton, held in memory and stored as
 * JSON in an on-disk cache named config_homeviewcache. When memory is empty, a read asks the
 * other-model component to fetch banners unless the global flag is set, and returns the stored
 * copy meanwhile. The fetched list comes back through a main-thread event-bus event that fills
 * both memory and disk.
 */
package com.ys56.saas.cache;

import com.ys56.lib.cache.ACache;
import com.ys56.lib.common.YSApplication;
import com.ys56.lib.utils.JsonParserUtil;
import com.ys56.saas.common.GlobalVariable;
import com.ys56.saas.entity.BannerInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.model.other.IOtherModel;
import com.ys56.saas.utils.BeanFactory;
import com.ys56.saas.utils.EventBusUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class HomeViewCacheManager {
    private static volatile HomeViewCacheManager sHomeViewCacheManager = null;
    private ACache mACache;
    private IOtherModel mOtherModel;

    private List<BannerInfo> mBannerList;

    private final String BANNERLIST = "bannerlist";

    private HomeViewCacheManager() {
        mACache = ACache.get(YSApplication.sContext, "config_homeviewcache");
        mOtherModel = BeanFactory.getModel(IOtherModel.class);

        EventBusUtils.register(this);
    }

    public static HomeViewCacheManager getInstance() {
        if (sHomeViewCacheManager == null) {
            synchronized (HomeViewCacheManager.class) {
                if (sHomeViewCacheManager == null) {
                    sHomeViewCacheManager = new HomeViewCacheManager();
                }
            }
        }
        return sHomeViewCacheManager;
    }

    /**
     * The disk copy is parsed on every call and not kept in memory; only the event handler sets
     * mBannerList. Until it runs, each call parses the disk again and checks the flag again.
     */
    public List<BannerInfo> getBannerList() {
        if (mBannerList != null) {
            return mBannerList;
        } else {
            if (!GlobalVariable.isGetBannerList) {
                mOtherModel.getBannerList();
            }

            return getBannerListFromSp();
        }
    }

    private List<BannerInfo> getBannerListFromSp() {
        String bannerJsonArray = mACache.getAsString(BANNERLIST);
        List<BannerInfo> bannerList = JsonParserUtil.parseArray(bannerJsonArray, BannerInfo.class);
        return bannerList;
    }

    /**
     * A null list from the event is ignored, keeping the earlier banners.
     */
    private void saveBannerList(List<BannerInfo> bannerList) {
        if (bannerList != null) {
            this.mBannerList = bannerList;
            saveBannerListToSp(mBannerList);
        }
    }

    private void saveBannerListToSp(List<BannerInfo> bannerList) {
        mACache.put(BANNERLIST, JsonParserUtil.toJsonString(bannerList));
    }

    /**
     * Clears memory and disk, so the next getBannerList call goes back to the flag check and the
     * disk read.
     */
    public void removeBannerList() {
        if (mBannerList != null) {
            mBannerList = null;
        }
        removeBannerListFromSp();
    }

    private void removeBannerListFromSp() {
        mACache.remove(BANNERLIST);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getBannerList(EventInfo.GetHomeBannerListEvent getHomeBannerListEvent) {
        saveBannerList(getHomeBannerListEvent.bannerList);
    }

}
