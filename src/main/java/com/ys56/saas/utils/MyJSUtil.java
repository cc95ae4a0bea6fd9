/*
 * Reduces a JSON response envelope to a single string: the result text when the status is 1, or an
 * error string that starts with a fixed marker and carries a message and, where known, a code.
 */
package com.ys56.saas.utils;

import com.ys56.lib.net.InnerResponse;
import com.ys56.lib.net.ResponseErrorInfo;
import com.ys56.lib.utils.JsonParserUtil;

/**
 * 自定义数据解析工具类
 */
public abstract class MyJSUtil {

    /**
     * 检查一个@InnerResponse 对象，成功则返回"请求结果字符串"，失败则返回"错误信息字符串和错误码字符串"，
     * 格式为"&;;;;&%s#;;;;#%s"（%s为错误信息，%s为错误码）
     *
     * @param result InnerResponse对象的json字符串
     * @return 请求结果字符串，或 错误信息字符串和错误码字符串
     */
    public static String checkResponse(String result) {
        if (result == null) return "&;;;;&请求异常！";
        String returnStr;
        InnerResponse innerResponse = JsonParserUtil.parseObject(result, InnerResponse.class);
        // 无法解析或状态码超出范围
        if (innerResponse == null || innerResponse.getStatus() < -2
                || innerResponse.getStatus() > 1)
            returnStr = "&;;;;&请求异常！";
            // 请求成功
        else if (innerResponse.getStatus() == 1)
            returnStr = innerResponse.getResult() == null ? "&;;;;&无法解析数据！#;;;;#-1"
                    : innerResponse.getResult();
            // 请求失败，解析错误信息
        else {
            // Statuses 0, -1 and -2 reach this branch, and the result field is then parsed as an
            // error object that holds a message and a code.
            ResponseErrorInfo responseError = null;
            try {
                responseError = JsonParserUtil.parseObject(innerResponse.getResult(),
                        ResponseErrorInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A parse failure leaves responseError null, which gives the generic error with no
            // code part.
            if (responseError != null)
                returnStr = "&;;;;&" + responseError.getMsg() + "#;;;;#" + responseError.getCode();
            else
                returnStr = "&;;;;&请求异常！";
        }
        return returnStr;
    }

}
