/*
 * Keeps the signed-in enterprise's info as a process-wide singleton, held in memory and stored as
 * JSON under one key in an on-disk cache named config_enterprisecache. Reads try memory first and
 * then parse the stored JSON. New data arrives through a main-thread event-bus event and is
 * written to both memory and disk. updateStatus changes the status and saves it back the same way,
 * and removeEnterpriseInfo clears memory and disk.
 */
package com.ys56.saas.cache;

import com.ys56.lib.cache.ACache;
import com.ys56.lib.common.YSApplication;
import com.ys56.lib.utils.JsonParserUtil;
import com.ys56.saas.entity.EnterpriseInfo;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.utils.EventBusUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class EnterpriseCacheManager {
    private static volatile EnterpriseCacheManager sEnterpriseCacheManager = null;
    private ACache mACache;
    private EnterpriseInfo mEnterpriseInfo;

    private final String ENTERPRISEINFO = "enterpriseinfo";

    private EnterpriseCacheManager() {
        mACache = ACache.get(YSApplication.sContext, "config_enterprisecache");

        EventBusUtils.register(this);
    }

    public static EnterpriseCacheManager getInstance() {
        if (sEnterpriseCacheManager == null) {
            synchronized (EnterpriseCacheManager.class) {
                if (sEnterpriseCacheManager == null) {
                    sEnterpriseCacheManager = new EnterpriseCacheManager();
                }
            }
        }
        return sEnterpriseCacheManager;
    }

    public EnterpriseInfo getEnterpriseInfo() {
        if (mEnterpriseInfo != null) {
            return mEnterpriseInfo;
        } else {
            mEnterpriseInfo = getEnterpriseInfoFromSp();
            return mEnterpriseInfo;
        }
    }

    /**
     * Returns null when nothing parses or the parsed object has no enterprise id, so callers must
     * handle null. A null result is not kept in memory, so the next call reads the disk again.
     */
    private EnterpriseInfo getEnterpriseInfoFromSp() {
        String enterpriseJsonArray = mACache.getAsString(ENTERPRISEINFO);
        EnterpriseInfo enterpriseInfo = JsonParserUtil.parseObject(enterpriseJsonArray, EnterpriseInfo.class);
        if (enterpriseInfo != null && enterpriseInfo.getEnterpriseId() != null) {
            return enterpriseInfo;
        } else {
            return null;
        }
    }

    /**
     * Null input is ignored, so an event without info leaves the stored data as it was.
     */
    private void saveEnterpriseInfo(EnterpriseInfo enterpriseInfo) {
        if (enterpriseInfo != null) {
            this.mEnterpriseInfo = enterpriseInfo;
            saveEnterpriseInfoToSp(mEnterpriseInfo);
        }
    }

    private void saveEnterpriseInfoToSp(EnterpriseInfo enterpriseInfo) {
        mACache.put(ENTERPRISEINFO, JsonParserUtil.toJsonString(enterpriseInfo));
    }

    public void removeEnterpriseInfo() {
        if (mEnterpriseInfo != null) {
            mEnterpriseInfo = null;
        }
        removeEnterpriseInfoFromSp();
    }

    private void removeEnterpriseInfoFromSp() {
        mACache.remove(ENTERPRISEINFO);
    }

    /**
     * Does nothing when no enterprise info exists in memory or on disk. Otherwise the same object
     * is updated and written back to disk.
     */
    public void updateStatus(int status) {
        EnterpriseInfo enterpriseInfo = getEnterpriseInfo();
        if (mEnterpriseInfo != null) {
            enterpriseInfo.setStatus(status);
            saveEnterpriseInfo(enterpriseInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void login(EventInfo.GetEnterpriseEvent getEnterpriseEvent) {
        saveEnterpriseInfo(getEnterpriseEvent.enterpriseInfo);
    }
}
