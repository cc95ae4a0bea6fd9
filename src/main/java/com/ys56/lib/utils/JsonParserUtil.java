/*
 * Wraps fastjson; both parse methods catch any exception, so a null result also covers malformed
 * text.
 */
package com.ys56.lib.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * fastjson解析工具，无法解析时返回null
 */
public class JsonParserUtil {

    public static <T> T parseObject(String text, Class<T> clazz) {
        try {
            return JSON.parseObject(text, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        try {
            return JSON.parseArray(text, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    /**
     * Produces the same string as toJson, through the same fastjson call.
     */
    public static String toJsonString(Object object) {
        return JSON.toJSONString(object);
    }
}
