/*
 * Shared constant values: a charset name, integer result and request codes, an image file name,
 * string keys for passing data, two marker strings and a connection time value. Implementing the
 * interface brings them into scope without qualification.
 */
package com.ys56.lib.common;

public interface Constants {
    /**
     * 字符集，UTF-8
     */
    String CHARSET = "utf-8";

    /**
     * This value differs from the platform's Activity.RESULT_OK.
     */
    int RESULT_OK = 10;

    /**
     * 消息初始化表示
     */
    int IMAGE_REQUEST_CODE = 0;
    /**
     * The three request codes 0, 1 and 2 are distinct, so each can be told apart from the others.
     */
    int CAMERA_REQUEST_CODE = 1;
    int RESULT_REQUEST_CODE = 2;
    String IMAGE_FILE_NAME = "image.jpg";
    /**
     * 消息的标头
     */
    String KEY_IDENTIFYING = "identifying";
    /**
     * 消息数据图片－KEY
     */
    String KEY_PHOTOPATH = "photo";
    /**
     * 消息数据缩放－KEY
     */
    String KEY_ZOOMHEIGHT = "zoomheight";
    String KEY_RATIO = "ratio";
    String KEY_ZOOMWIDTH = "zoomwidth";
    /**
     * 图片缩放
     */
    String KEY_STARTZOOM = "startzoom";
    String KEY_STARTPICKPHOTO = "startpickphoto";
    String KEY_STARTTAKEPHOTO = "starttakephoto";
    /**
     * QRCode－Activity传递通知
     */
    String KEY_SCAN_RESULT = "result";
    /**
     * 错误信息标识
     */
    String ERRORMSG_SIGN = "&;;;;&";
    String ERRORCODE_SIGN = "#;;;;#";
    int CONNECTIONTIME = 30000;
}
