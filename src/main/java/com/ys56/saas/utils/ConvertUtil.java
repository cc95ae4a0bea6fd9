/*
 * Turns any value into its String.valueOf text, or returns the given default when the value is
 * null.
 */
package com.ys56.saas.utils;

/**
 * 数据转换
 */
public class ConvertUtil {

    /**
     * 把传进来的object转换为string
     *
     * @param obj
     * @return 不存在obj则返回defaultVal
     */
    public static <T> String convertToString(T obj, String defaultVal) {
        String mStr = defaultVal;
        if (obj != null)
            mStr = String.valueOf(obj);
        return mStr;
    }
}
