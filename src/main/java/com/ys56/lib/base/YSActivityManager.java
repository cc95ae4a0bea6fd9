/*
 * Keeps a single, eagerly created list of registered activities in registration order. The newest
 * can be looked up, all can be finished together, and the process can then be killed.
 */
package com.ys56.lib.base;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈管理：YSBaseActivity 在 onCreate 登记、onDestroy 移除
 */
public class YSActivityManager {
    private static final YSActivityManager sInstance = new YSActivityManager();
    private final List<Activity> mActivities = new ArrayList<>();

    private YSActivityManager() {
    }

    public static YSActivityManager getInstance() {
        return sInstance;
    }

    public void create(Activity activity) {
        mActivities.add(activity);
    }

    public void destory(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * 最后登记的Activity，没有时为null
     */
    public Activity getLastActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    public void finishAll() {
        // Loops over a copy so activities that remove themselves while finishing cannot disturb
        // the iteration; the clear afterwards empties the list even before their onDestroy runs.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
    }

    /**
     * 关闭全部页面并结束进程
     */
    public void AppExit() {
        finishAll();
        Process.killProcess(Process.myPid());
    }
}
