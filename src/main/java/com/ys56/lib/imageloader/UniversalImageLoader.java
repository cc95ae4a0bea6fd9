/*
 * Loads images with Universal Image Loader. Each call resolves the URL and builds
 * DisplayImageOptions from the placeholder fields, then hands off to the ImageLoader singleton.
 * Relative URLs are prefixed with urlPrefix, and "{0}" placeholders can be replaced by a timestamp
 * first. initImageLoader must configure that singleton before any load. Async loads attach a fresh
 * AnimateFirstDisplayListener per call, while the sync loads return the decoded Bitmap.
 */
package com.ys56.lib.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.ys56.lib.R;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class UniversalImageLoader implements ImageLoaderInter {
    /**
     * Empty by default, so a relative URL is passed to the library unchanged until a prefix is
     * set.
     */
    private String urlPrefix = "";
    /**
     * The same resource serves as the loading, empty-URI and failure image until a setter replaces
     * it.
     */
    private int onLoadingRes = R.mipmap.ic_nopic;
    private int emptyUriRes = R.mipmap.ic_nopic;
    private int onFailRes = R.mipmap.ic_nopic;

    @Override
    public void setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
    }

    @Override
    public void setOnLoadingImg(int onLoadingRes) {
        this.onLoadingRes = onLoadingRes;
    }

    @Override
    public void setEmptyUriImg(int emptyUriRes) {
        this.emptyUriRes = emptyUriRes;
    }

    @Override
    public void setoOnFailImg(int onFailRes) {
        this.onFailRes = onFailRes;
    }

    /**
     * @param url       图片地址
     * @param imageView 图片显示位置
     */
    @Override
    public void loadCircleImage(String url, ImageView imageView) {
        // Unlike loadImage, the URL is used exactly as given, with no null check or prefix.
        AnimateFirstDisplayListener animateFirstDisplayListener = new AnimateFirstDisplayListener();
        // RoundedBitmapDisplayer(90) rounds the corners with a 90-pixel radius. This looks
        // circular only when the displayed image is about 180 pixels or smaller per side.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(onLoadingRes) //设置图片在下载期间显示的图片
                .showImageForEmptyUri(emptyUriRes)          //设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(onFailRes)                 //设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory(true)                        //设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)                          //设置下载的图片是否缓存在SD卡中
                .considerExifParams(true)                   //会考虑图片的旋转
                .displayer(new RoundedBitmapDisplayer(90))  //设置显示的图片会成为圆角图片
                .build();
        ImageLoader.getInstance().displayImage(url, imageView, options, animateFirstDisplayListener);
    }

    @Override
    public void loadImage(String url, ImageView ivLoad, String time, boolean isUrl) {
        String urlHttp = "";
        // A null URL becomes "", so replace() cannot throw; the empty result then gets the prefix
        // as usual.
        if (null == url) {
            url = "";
        }
        urlHttp = url.replace("{0}", "T" + time + "_");
        loadImage(urlHttp, ivLoad);
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        String urlHttp = "";
        if (null == url) {
            url = "";
        }
        if (!url.contains("http://") && !url.contains("https://")) {
            urlHttp = urlPrefix + url;
        } else {
            urlHttp = url;
        }
        // A new listener is made per call, so its list of shown URIs covers only this one load.
        AnimateFirstDisplayListener animateFirstDisplayListener = new AnimateFirstDisplayListener();
        // RGB_565 stores 2 bytes per pixel with no alpha, half of ARGB_8888.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(onLoadingRes) //设置图片在下载期间显示的图片
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(mImageScaleType)//实现小图放大
                .showImageForEmptyUri(emptyUriRes)
                .showImageOnFail(onFailRes) //设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory(true)        //设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)          //设置下载的图片是否缓存在SD卡中
                .considerExifParams(true)   //会考虑图片的旋转
                .build();
        ImageLoader.getInstance().displayImage(urlHttp, imageView, options, animateFirstDisplayListener);
    }

    /**
     * @param url
     * @param imageView
     * @param isCache   true时使用缓存
     */
    @Override
    public void loadImage(String url, ImageView imageView, boolean isCache) {
        // With caching on, this is the same as the two-argument loadImage, prefix handling
        // included.
        if (isCache) {
            loadImage(url, imageView);
        } else {
            String urlHttp = "";
            if (null == url) {
                url = "";
            }
            if (!url.contains("http://") && !url.contains("https://")) {
                urlHttp = urlPrefix + url;
            } else {
                urlHttp = url;
            }
            AnimateFirstDisplayListener animateFirstDisplayListener = new AnimateFirstDisplayListener();
            DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(onLoadingRes)        //设置图片在下载期间显示的图片
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .imageScaleType(mImageScaleType)        //实现小图放大
                    .showImageForEmptyUri(emptyUriRes)
                    .showImageOnFail(onFailRes)             //设置图片加载/解码过程中错误时候显示的图片
                    .cacheInMemory(false)                   //设置下载的图片是否缓存在内存中
                    .cacheOnDisk(false)                     //设置下载的图片是否缓存在SD卡中
                    .considerExifParams(true)               //会考虑图片的旋转
                    .build();
            ImageLoader.getInstance().displayImage(urlHttp, imageView, options, animateFirstDisplayListener);
        }
    }

    /**
     * 清除磁盘缓存
     */
    @Override
    public void clearDiskCache() {
        ImageLoader.getInstance().clearDiskCache();
    }

    /**
     * 清除内存缓存
     */
    @Override
    public void clearMemoryCache() {
        ImageLoader.getInstance().clearMemoryCache();
    }

    /**
     * 根据Bitmap配置，同步加载图片
     *
     * @param url
     */
    @Override
    public Bitmap loadImageSync(String url, String time) {
        String urlHttp = "";
        if (null == url) {
            url = "";
        }
        // Uses the same "{0}" replacement as the timestamped loadImage, then the prefix logic of
        // the one-argument loadImageSync.
        urlHttp = url.replace("{0}", "T" + time + "_");
        return loadImageSync(urlHttp);
    }

    /**
     * 根据Bitmap配置，同步加载图片
     *
     * @param url
     */
    @Override
    public Bitmap loadImageSync(String url) {
        String urlHttp = "";
        if (null == url) {
            url = "";
        }
        if (!url.contains("http://") && !url.contains("https://")) {
            urlHttp = urlPrefix + url;
        } else {
            urlHttp = url;
        }
        // No loading or empty-URI image is set, because nothing is displayed on this path.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(mImageScaleType)//实现小图放大
                .showImageOnFail(onFailRes) //设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory(true)        //设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)          //设置下载的图片是否缓存在SD卡中
                .considerExifParams(true)   //会考虑图片的旋转
                .build();
        // Blocks the calling thread until the library finishes the load.
        return ImageLoader.getInstance().loadImageSync(urlHttp, options);
    }

    ///
    //全局配置变量
    ///
    private ImageScaleType mImageScaleType = ImageScaleType.EXACTLY_STRETCHED;//实现小图放大

    /**
     * 初始化 ImageLoader
     */
    public static void initImageLoader(Context context) {

        // Cache directory named by this relative path; the path is logged below.
        File cacheDir = StorageUtils.getOwnCacheDirectory(context, "bee_k77/Cache");
        Log.e("cacheDir", cacheDir.getPath());
        // Limits decoded images kept in the memory cache to 480 by 800 pixels.
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context).memoryCacheExtraOptions(480, 800)
                // max width, max height，即保存的每个缓存文件的最大长宽
                .threadPoolSize(3)
                        // 线程池内加载的数量
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCacheFileCount(100)
                .writeDebugLogs();// Remove for release app
        // An IOException here is only logged. The build below then goes ahead with the disk cache
        // settings from the builder above.
        try {
            // The disk cache holds at most 50 * 1024 * 1024 = 52,428,800 bytes and 100 files, with
            // names from String hash codes.
            config.diskCache(new LruDiscCache(cacheDir, null, new HashCodeFileNameGenerator(), 50 * 1024 * 1024, 100));
        } catch (IOException e) {
            Log.e("cacheDir", "disk cache init failed", e);
        }
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config.build());

    }

    /**
     * 图片加载第一次显示监听器
     *
     */
    private class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
        /**
         * A synchronized wrapper, so each add and contains call on this list is synchronized.
         */
        final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        AnimateFirstDisplayListener() {
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {
            // Only a successful load with a non-null bitmap is recorded. A URI already in the list
            // is not added again.
            if (loadedBitmap != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    displayedImages.add(imageUri);
                }
            }
        }
    }
}
