/*
 * Stores two small values in a disk cache named "config_othercache": the last user name as plain
 * text, and a region list as a JSON array. The region list is also held in memory after the first
 * successful read or any non-null save, so later reads skip the disk. The user name is always read
 * from disk.
 */
package com.ys56.saas.cache;

import com.ys56.lib.cache.ACache;
import com.ys56.lib.common.YSApplication;
import com.ys56.lib.utils.JsonParserUtil;
import com.ys56.saas.entity.RegionInfo;

import java.util.List;

/**
 * 其他缓存管理类
 */
public class OtherCacheManager {
    /**
     * Lazily created single instance, guarded by the same volatile double-checked locking as the
     * other cache managers.
     */
    private static volatile OtherCacheManager sOtherCacheManager = null;

    private final String LASTUSERNAME = "lastusername";

    private final String REGIONLIST = "regionlist";

    private ACache mACache;

    /**
     * Memory copy of the region list; null means it has not been loaded yet or the stored list was
     * missing or empty.
     */
    private List<RegionInfo> mRegionInfoList;

    private OtherCacheManager() {
        mACache = ACache.get(YSApplication.sContext, "config_othercache");
    }

    public static OtherCacheManager getInstance() {
        if (sOtherCacheManager == null) {
            synchronized (OtherCacheManager.class) {
                if (sOtherCacheManager == null) {
                    sOtherCacheManager = new OtherCacheManager();
                }
            }
        }

        return sOtherCacheManager;
    }

    public void saveLastUserName(String lastUserName) {
        mACache.put(LASTUSERNAME, lastUserName);
    }

    /**
     * Returns an empty string instead of null when no name has been saved, so callers can put the
     * result straight into a text field.
     */
    public String getLastUserName() {
        String lastUserName = mACache.getAsString(LASTUSERNAME);
        lastUserName = lastUserName == null ? "" : lastUserName;
        return lastUserName;
    }

    /**
     * A null list is ignored. Any other list, including an empty one, becomes the memory copy by
     * reference and is written to disk.
     */
    public void saveRegionList(List<RegionInfo> regionInfoList) {
        if (regionInfoList != null) {
            mRegionInfoList = regionInfoList;
            saveRegionInfoToSp(mRegionInfoList);
        }
    }


    private void saveRegionInfoToSp(List<RegionInfo> regionInfoList) {
        mACache.put(REGIONLIST, JsonParserUtil.toJsonString(regionInfoList));
    }

    public List<RegionInfo> getRegionListInfo() {
        // When the memory copy is null, getRegionListInfo goes back to disk on every call until a
        // non-empty list is found.
        if (mRegionInfoList != null) {
            return mRegionInfoList;
        } else {
            mRegionInfoList = getRegionListFromSp();
            return mRegionInfoList;
        }
    }

    private List<RegionInfo> getRegionListFromSp() {
        String regionJsonArray = mACache.getAsString(REGIONLIST);
        List<RegionInfo> regionInfoList = JsonParserUtil.parseArray(regionJsonArray, RegionInfo.class);
        // An empty stored array is reported as null, so callers handle "no regions" and "never
        // saved" the same way.
        if (regionInfoList != null && regionInfoList.size() == 0) {
            regionInfoList = null;
        }

        return regionInfoList;
    }

}
