/*
 * Holds the latest update info received over the event bus, in memory and as JSON in a disk cache
 * named "config_updatecache". The constructor registers the instance on the event bus, so update
 * events are captured only after getInstance has been called once. hasNewVersion loads the cached
 * info and compares its version string with the running app's version name, segment by segment.
 */
package com.ys56.saas.cache;

import com.ys56.lib.cache.ACache;
import com.ys56.lib.common.YSApplication;
import com.ys56.lib.utils.JsonParserUtil;
import com.ys56.saas.common.SaasApplication;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.UpdateInfo;
import com.ys56.saas.utils.EventBusUtils;
import com.ys56.saas.utils.SpecialUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 更新缓存管理类
 */
public class UpdateCacheManager {
    private static volatile UpdateCacheManager sUpdateCacheManager = null;

    private final String UPDATEINFO = "updateinfo";

    private ACache mACache;

    private UpdateInfo mUpdateInfo;

    private UpdateCacheManager() {
        mACache = ACache.get(YSApplication.sContext, "config_updatecache");
        EventBusUtils.register(this);
    }

    public static UpdateCacheManager getInstance() {
        if (sUpdateCacheManager == null) {
            synchronized (UpdateCacheManager.class) {
                if (sUpdateCacheManager == null) {
                    sUpdateCacheManager = new UpdateCacheManager();
                }
            }
        }

        return sUpdateCacheManager;
    }

    /**
     * Compares dot-separated segments as integers from the left, and the first unequal pair
     * decides the result. A missing or non-numeric segment counts as 0. Example: "1.10" against
     * "1.9" gives 1=1, then 10>9, so true; "2.0" against "2" gives 2=2, then 0 against a missing
     * segment (0), so false.
     */
    public boolean hasNewVersion() {
        if (getUpdateInfo() != null && getUpdateInfo().getVersionNum() != null) {
            String curVersion = SpecialUtil.getAppVersionName(SaasApplication.sContext);
            // mUpdateInfo is used directly here because the getUpdateInfo call in the condition
            // above has already loaded it from disk if needed.
            String[] newSubVersions = mUpdateInfo.getVersionNum().split("\\.");
            String[] curSubVersions = curVersion.split("\\.");
            for (int pos = 0; pos < Math.max(newSubVersions.length, curSubVersions.length); pos++) {
                int newSubVersion = 0;
                int curSubVersion = 0;
                // Both catches cover an index past the end of the shorter array as well as text
                // that is not a number, leaving that segment at 0.
                try {
                    newSubVersion = Integer.parseInt(newSubVersions[pos]);
                } catch (Exception e) {

                }
                try {
                    curSubVersion = Integer.parseInt(curSubVersions[pos]);
                } catch (Exception e) {

                }

                if (newSubVersion > curSubVersion) {
                    return true;
                } else if (newSubVersion < curSubVersion) {
                    return false;
                }
            }
        }

        return false;
    }

    /**
     * Loads from disk only while the memory copy is null; a parse that returns null leaves it
     * null, so the next call reads the disk again.
     */
    public UpdateInfo getUpdateInfo() {
        if (mUpdateInfo != null) {
            return mUpdateInfo;
        } else {
            mUpdateInfo = getUpdateInfoFromSp();
            return mUpdateInfo;
        }
    }

    private UpdateInfo getUpdateInfoFromSp() {
        String updateJsonArray = mACache.getAsString(UPDATEINFO);
        UpdateInfo updateInfo = JsonParserUtil.parseObject(updateJsonArray, UpdateInfo.class);

        return updateInfo;
    }

    /**
     * A null event payload is ignored, so stored info is never cleared this way; use
     * removeUpdateInfo for that.
     */
    private void saveUpdateInfo(UpdateInfo updateInfo) {
        if (updateInfo != null) {
            mUpdateInfo = updateInfo;
            saveUpdateInfoToSp(mUpdateInfo);
        }
    }

    private void saveUpdateInfoToSp(UpdateInfo updateInfo) {
        mACache.put(UPDATEINFO, JsonParserUtil.toJsonString(updateInfo));
    }

    /**
     * Clears both the memory copy and the disk entry, so the next getUpdateInfo returns null until
     * another event arrives.
     */
    public void removeUpdateInfo() {
        if (mUpdateInfo != null) {
            mUpdateInfo = null;
        }
        removeUpdateInfoFromSp();
    }

    private void removeUpdateInfoFromSp() {
        mACache.remove(UPDATEINFO);
    }

    /**
     * Runs on the main thread for each GetUpdateInfoEvent posted, replacing the cached info with
     * the event's payload.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getUpdateInfoEvent(EventInfo.GetUpdateInfoEvent getUpdateInfoEvent) {
        saveUpdateInfo(getUpdateInfoEvent.updateInfo);
    }

}
