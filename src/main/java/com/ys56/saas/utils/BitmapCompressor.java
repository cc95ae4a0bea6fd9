/*
 * Shrinks an image by re-encoding it as JPEG at falling quality until it fits a size limit, then
 * decodes the result back into a new bitmap.
 */
package com.ys56.saas.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * 图片压缩
 */
public class BitmapCompressor {

    /**
     * 降低JPEG质量直到不超过maxKb（质量最低10），返回压缩后的新图；bitmap为null时返回null
     */
    public static Bitmap compressBitmap(Bitmap bitmap, int maxKb) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Size is compared in whole KB by integer division: with maxKb 100, a result of 103,000
        // bytes counts as 100 and passes. Quality steps through 100, 90 … 10 at most.
        while (baos.size() / 1024 > maxKb && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        byte[] bytes = baos.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
