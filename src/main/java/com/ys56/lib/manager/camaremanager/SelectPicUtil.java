/*
 * Decodes an image file at full size into a Bitmap, for example the path that SelectPicManager
 * returns.
 */
package com.ys56.lib.manager.camaremanager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class SelectPicUtil {

    /**
     * 读取图片文件，无法解码时返回null
     */
    public static Bitmap getBitmapFile(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
