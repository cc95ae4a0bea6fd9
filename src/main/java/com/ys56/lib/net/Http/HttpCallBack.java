/*
 * Receives HttpHelper results; ErrorListener also gets the HTTP status, or -1 or -2.
 */
package com.ys56.lib.net.Http;

/**
 * 请求回调，两者都收到 InnerResponse 的json字符串
 */
public interface HttpCallBack {
    void onResponse(String response);

    void ErrorListener(String errorMessage, int errorCode);
}
