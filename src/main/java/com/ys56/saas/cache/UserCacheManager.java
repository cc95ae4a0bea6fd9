/*
 * Keeps the logged-in user's info in memory and as JSON in a disk cache named "config_usercache".
 * The info is filled from login and user-refresh events received over the event bus, which the
 * constructor registers for. getUserInfo serves the memory copy and falls back to disk, and
 * removeUserInfo clears both.
 */
package com.ys56.saas.cache;

import com.ys56.lib.cache.ACache;
import com.ys56.lib.common.YSApplication;
import com.ys56.lib.utils.JsonParserUtil;
import com.ys56.saas.entity.EventInfo;
import com.ys56.saas.entity.UserInfo;
import com.ys56.saas.utils.EventBusUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 用户缓存管理类
 */
public class UserCacheManager {
    private static volatile UserCacheManager sUserCacheManager = null;

    private final String USERINFO = "userinfo";

    private ACache mACache;

    /**
     * Memory copy of the current user; null means not loaded yet, or no valid user is stored.
     */
    private UserInfo mUserInfo;

    private UserCacheManager() {
        mACache = ACache.get(YSApplication.sContext, "config_usercache");
        EventBusUtils.register(this);
    }

    public static UserCacheManager getInstance() {
        if (sUserCacheManager == null) {
            synchronized (UserCacheManager.class) {
                if (sUserCacheManager == null) {
                    sUserCacheManager = new UserCacheManager();
                }
            }
        }

        return sUserCacheManager;
    }

    public UserInfo getUserInfo() {
        if (mUserInfo != null) {
            return mUserInfo;
        } else {
            mUserInfo = getUserInfoFromSp();
            return mUserInfo;
        }
    }

    private UserInfo getUserInfoFromSp() {
        String userJsonArray = mACache.getAsString(USERINFO);
        UserInfo userInfo = JsonParserUtil.parseObject(userJsonArray, UserInfo.class);
        // A stored record that parses but has no user id is treated as no user, so getUserInfo
        // returns null instead of a half-filled object.
        if (userInfo == null || userInfo.getUserId() == null) {
            userInfo = null;
        }

        return userInfo;
    }

    /**
     * A null user in an event is ignored, so events can update the user but never log them out;
     * removeUserInfo is the only way to clear it.
     */
    private void saveUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            mUserInfo = userInfo;
            saveUserInfoToSp(mUserInfo);
        }
    }

    private void saveUserInfoToSp(UserInfo userInfo) {
        mACache.put(USERINFO, JsonParserUtil.toJsonString(userInfo));
    }

    /**
     * Clearing memory and then disk means a later getUserInfo finds nothing and returns null.
     */
    public void removeUserInfo() {
        if (mUserInfo != null) {
            mUserInfo = null;
        }
        removeUserInfoFromSp();
    }

    private void removeUserInfoFromSp() {
        mACache.remove(USERINFO);
    }

    /**
     * Both login and refresh events go through saveUserInfo and replace the whole cached record,
     * not single fields.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void login(EventInfo.LoginEvent loginEvent) {
        saveUserInfo(loginEvent.userInfo);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getNewUserInfoEvent(EventInfo.GetNewUserInfoEvent getNewUserInfoEvent) {
        saveUserInfo(getNewUserInfoEvent.userInfo);
    }
}
