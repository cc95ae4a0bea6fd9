/*
 * Stores strings and Serializable objects as one file per key in a named folder under the app's
 * cache directory. Strings are written as raw bytes in Constants.CHARSET and read back whole;
 * objects go through Java serialization. Every failure is printed and swallowed, so writes can
 * fail silently and reads return null.
 */
package com.ys56.lib.cache;

import android.content.Context;

import com.ys56.lib.common.Constants;

import java.io.ByteArrayOutputStream;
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
        // Runs on every get call; an existing folder is left as it is.
        mCacheDir.mkdirs();
    }

    public static ACache get(Context context, String cacheName) {
        // Returns a new instance on each call; instances with the same name share the same files.
        return new ACache(new File(context.getCacheDir(), cacheName));
    }

    /**
     * put("k", "v") picks this overload, not the Serializable one, because String is the more
     * specific type; read the value back with getAsString, not getAsObject.
     */
    public void put(String key, String value) {
        try (FileOutputStream out = new FileOutputStream(new File(mCacheDir, key))) {
            out.write(value.getBytes(Constants.CHARSET));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void put(String key, Serializable value) {
        try (FileOutputStream stream = new FileOutputStream(new File(mCacheDir, key));
             ObjectOutputStream out = new ObjectOutputStream(stream)) {
            // Overwrites any existing file for the key, whether it held text or an object.
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getAsString(String key) {
        File file = new File(mCacheDir, key);
        if (!file.exists()) return null;
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            return out.toString(Constants.CHARSET);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public Object getAsObject(String key) {
        File file = new File(mCacheDir, key);
        if (!file.exists()) return null;
        try (FileInputStream stream = new FileInputStream(file);
             ObjectInputStream in = new ObjectInputStream(stream)) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void remove(String key) {
        // If the file is missing nothing is deleted, and the result is ignored either way.
        new File(mCacheDir, key).delete();
    }
}
