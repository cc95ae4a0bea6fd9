/*
 * Application subclass that, at process start, stores itself as a global Context, tags the logger
 * and configures the image loader.
 */
package com.ys56.lib.common;

import android.app.Application;
import android.content.Context;

import com.orhanobut.logger.Logger;
import com.ys56.lib.imageloader.ImageLoaderUtil;

public class YSApplication extends Application {
    public static Context sContext;//全局上下文
    public static String TAG="YSWL";

    @Override
    public void onCreate() {
        super.onCreate();
        // Storing the application itself, not an Activity, keeps this static reference valid for
        // the process's lifetime.
        sContext = this;
        Logger.init(TAG);
        // This must run before any ImageLoaderUtil load call, because loads use the shared
        // ImageLoader instance that this configures.
        ImageLoaderUtil.init(this);
    }

}
