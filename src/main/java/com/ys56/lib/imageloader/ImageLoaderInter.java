/*
 * Package-private contract for image loading. It has setters for a URL prefix and placeholder
 * images, asynchronous loads into an ImageView (round, timestamped, cached or uncached), cache
 * clearing, and synchronous loads that return a Bitmap.
 */
package com.ys56.lib.imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

interface ImageLoaderInter {
    //图片存储路径
    void setUrlPrefix(String urlPrefix);

    //未加载图片的默认图片
    void setOnLoadingImg(int onLoadingRes);

    //emptyUri图片
    void setEmptyUriImg(int emptyUriRes);

    //设置加载失败图片
    void setoOnFailImg(int onFailRes);

    //头像图片
    void loadCircleImage(String url, ImageView mIv);

    //按照时间戳加载图片
    void loadImage(String url, ImageView mIv, String timeStamp, boolean useTimeStamp);

    void loadImage(String url, ImageView imageView);

    //加载图片，可选择是否使用ImageLoader缓存
    void loadImage(String url, ImageView imageView, boolean useCache);

    //清除磁盘缓存
    void clearDiskCache();

    //清除内存缓存
    void clearMemoryCache();

    /**
     * Returns the Bitmap directly instead of displaying it, so the caller waits for the load to
     * finish.
     */
    Bitmap loadImageSync(String url, String timeStamp);

    Bitmap loadImageSync(String url);
}
