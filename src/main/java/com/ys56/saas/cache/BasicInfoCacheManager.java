/*
 * Keeps the account's basic info, which holds an authentication flag, as a process-wide singleton
 * backed by an on-disk cache named config_basiccache. Reads come from memory first and otherwise
 * build a new object from the stored flag. Writes arrive only through a main-thread event-bus
 * event, which updates memory and disk together. removeBasicInfo clears both.
 */
package com.ys56.saas.cache;

import com.ys56.lib.cache.ACache;
import com.ys56.lib.common.YSApplication;
import com.ys56.saas.entity.BasicInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.utils.EventBusUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class BasicInfoCacheManager {
    private static volatile BasicInfoCacheManager sBasicInfoCacheManager = null;
    private ACache mACache;
    private BasicInfo mBasicInfo;

    private BasicInfoCacheManager() {
        mACache = ACache.get(YSApplication.sContext, "config_basiccache");

        EventBusUtils.register(this);
    }

    /**
     * Double-checked locking on a volatile field creates one instance. The constructor registers
     * with the event bus, so getInstance must have been called before the event is posted, or the
     * event is not received here.
     */
    public static BasicInfoCacheManager getInstance() {
        if (sBasicInfoCacheManager == null) {
            synchronized (BasicInfoCacheManager.class) {
                if (sBasicInfoCacheManager == null) {
                    sBasicInfoCacheManager = new BasicInfoCacheManager();
                }
            }
        }
        return sBasicInfoCacheManager;
    }

    public BasicInfo getBasicInfo() {
        if (mBasicInfo != null) {
            return mBasicInfo;
        } else {
            mBasicInfo = getBasicInfoFromSp();
            return mBasicInfo;
        }
    }

    /**
     * getBasicInfo keeps the result, so later disk changes are not read again until
     * removeBasicInfo clears memory.
     */
    private BasicInfo getBasicInfoFromSp() {
        BasicInfo basicInfo = new BasicInfo();
        Boolean isAuthentication = (Boolean) mACache.getAsObject("isAuthentication");
        basicInfo.setAuthentication(isAuthentication);

        return basicInfo;
    }

    private void saveBasicInfo(BasicInfo basicInfo) {
        if (basicInfo != null) {
            this.mBasicInfo = basicInfo;
            saveBasicInfoToSp(mBasicInfo);
        }
    }

    private void saveBasicInfoToSp(BasicInfo basicInfo) {
        mACache.put("isAuthentication", basicInfo.isAuthentication());
    }

    public void removeBasicInfo() {
        if (mBasicInfo != null) {
            mBasicInfo = null;
        }
        removeBasicInfoFromSp();
    }

    private void removeBasicInfoFromSp() {
        mACache.remove("isAuthentication");
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getBasicInfoEvent(EventInfo.GetBasicInfoEvent getBasicInfoEvent) {
        if (getBasicInfoEvent.basicInfo != null) {
            saveBasicInfo(getBasicInfoEvent.basicInfo);
        }
    }
}
