package com.ys56.lib.cache;

import android.content.Context;

import com.ys56.lib.common.Constants;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 磁盘缓存：缓存目录下以 cacheName 命名的文件夹，每个key一个文件；读取失败或不存在返回null
 */
public class ACache {
    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
        mCacheDir.mkdirs();
    }

    public static ACache get(Context context, String cacheName) {
        return new ACache(new File(context.getCacheDir(), cacheName));
    }

    public void put(String key, String value) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(mCacheDir, key));
            out.write(value.getBytes(Constants.CHARSET));
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(out);
        }
    }

    public void put(String key, Serializable value) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(new File(mCacheDir, key));
            ObjectOutputStream out = new ObjectOutputStream(fos);
            out.writeObject(value);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
        }
    }

    public String getAsString(String key) {
        File file = new File(mCacheDir, key);
        if (!file.exists()) return null;
        try {
            InputStream in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            in.close();
            return out.toString(Constants.CHARSET);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public Object getAsObject(String key) {
        File file = new File(mCacheDir, key);
        if (!file.exists()) return null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            ObjectInputStream in = new ObjectInputStream(fis);
            Object object = in.readObject();
            in.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(fis);
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    public void remove(String key) {
        new File(mCacheDir, key).delete();
    }
}
