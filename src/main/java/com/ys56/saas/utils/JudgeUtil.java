/*
 * Static checks for null, emptiness, null-tolerant string equality, and phone and password
 * formats. Every string check accepts null, while isTextViewEmpty needs a non-null view.
 */
package com.ys56.saas.utils;

import android.widget.TextView;

import java.util.Collection;
import java.util.Map;

/**
 * 判断工具类
 */
public class JudgeUtil {

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * null、空串或只含空白字符
     */
    public static boolean isStringEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isTextViewEmpty(TextView textView) {
        return isStringEmpty(textView.getText().toString());
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * 两个都为null时相等
     */
    public static boolean isStringEquals(String str1, String str2) {
        return str1 == null ? str2 == null : str1.equals(str2);
    }

    public static boolean isStringEqualsIgnoreCase(String str1, String str2) {
        return str1 == null ? str2 == null : str1.equalsIgnoreCase(str2);
    }

    /**
     * 11位手机号：1开头，第二位3-9
     */
    public static boolean isPhoneString(String str) {
        // matches needs the whole string to fit, so exactly 11 digits are required; 12345678901
        // fails because its second digit is 2.
        return str != null && str.matches("1[3-9]\\d{9}");
    }

    /**
     * 8-16位，数字、字母、其他字符中含两种或以上
     */
    public static boolean isPasswordString(String str) {
        // Each negative lookahead rejects a string made only of digits, only of letters, or only
        // of other characters: abcdefgh fails, abcd1234 passes.
        return str != null && str.matches("(?![0-9]+$)(?![a-zA-Z]+$)(?![^0-9a-zA-Z]+$).{8,16}");
    }
}
