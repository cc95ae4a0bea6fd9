/*
 * Static facade that forwards every call to a single shared loader instance. Callers in the app
 * use this class and never the package-private interface. Settings made through the setters
 * persist on that instance and apply to every later load. init must run once before any load;
 * YSApplication.onCreate does this.
 */
package com.ys56.lib.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageLoaderUtil {
    /**
     * Created when the class is loaded; it is never replaced, so all setters and loads share its
     * state.
     */
    private static ImageLoaderInter imageLoader = new UniversalImageLoader();


    public static void setUrlPrefix(String urlPrefix) {
        imageLoader.setUrlPrefix(urlPrefix);
    }

    public static void setOnLoadingImg(int onLoadingRes) {
        imageLoader.setOnLoadingImg(onLoadingRes);
    }

    public static void setEmptyUriImg(int emptyUriRes) {
        imageLoader.setEmptyUriImg(emptyUriRes);
    }

    public static void setoOnFailImg(int onFailRes) {
        imageLoader.setoOnFailImg(onFailRes);
    }


    /**
     * @param url       图片地址
     * @param imageView 图片显示位置
     */
    public static void loadCircleImage(String url, ImageView imageView) {
        imageLoader.loadCircleImage(url, imageView);
    }

    public static void loadImage(String url, ImageView imageView, String timeStamp, boolean useTimeStamp) {
        imageLoader.loadImage(url, imageView, timeStamp, useTimeStamp);
    }

    public static void loadImage(String url, ImageView imageView) {
        imageLoader.loadImage(url, imageView);
    }

    public static void loadImage(String url, ImageView imageView, boolean useCache) {
        imageLoader.loadImage(url, imageView, useCache);
    }

    public static void clearDiskCache() {
        imageLoader.clearDiskCache();
    }

    public static void clearMemoryCache() {
        imageLoader.clearMemoryCache();
    }

    public static Bitmap loadImageSync(String url, String timeStamp) {
        return imageLoader.loadImageSync(url, timeStamp);
    }

    /**
     * 根据Bitmap配置，同步加载图片
     *
     * @param url
     */
    public static Bitmap loadImageSync(String url) {
        return imageLoader.loadImageSync(url);
    }

    /**
     * Configures the library-wide ImageLoader singleton. It does not touch the instance in the
     * field above.
     */
    public static void init(Context context) {
        UniversalImageLoader.initImageLoader(context);
    }

}
