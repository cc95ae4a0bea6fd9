/*
 * sendGet or sendPost builds the request, then send opens an HttpURLConnection, writes any body,
 * and reads either the response or the error stream. The outcome is serialized into an
 * InnerResponse and passed to one callback method before send returns. Because result is a string
 * inside that JSON, a caller parses twice: first the wrapper, then result.
 */
package com.ys56.lib.net.Http;

import com.alibaba.fastjson.JSON;
import com.ys56.lib.common.Constants;
import com.ys56.lib.net.InnerResponse;
import com.ys56.lib.net.ResponseErrorInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 同步网络请求：在调用线程上完成，返回前已回调。
 * 回调内容为 InnerResponse 的json：HTTP 2xx → status 1，result 为响应体；
 * HTTP 错误码 → status 0，result 为服务器返回的 {code, msg}；
 * 超时 → status -1，无法连接 → status -2，result 为本地生成的 {code, msg}。
 */
public class HttpHelper {

    public static void sendGet(String url, Map<String, Object> params, Map<String, String> headers, HttpCallBack callBack) {
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() == null) continue;
                query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(String.valueOf(entry.getKey()), Constants.CHARSET))
                        .append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), Constants.CHARSET));
            }
        } catch (IOException e) {
            // The checked exception can only come from an unsupported Constants.CHARSET, so it is
            // rethrown unchecked.
            throw new RuntimeException(e);
        }
        if (query.length() > 0) url += (url.contains("?") ? "&" : "?") + query;
        send(url, "GET", null, headers, callBack);
    }

    /**
     * 请求体为 params 的json；放在 null 键下的值（如批量列表）单独作为整个请求体
     */
    public static void sendPost(String url, Map<String, Object> params, Map<String, String> headers, HttpCallBack callBack) {
        // A null key needs a map that allows one, such as HashMap. For example, {null=[x, y]}
        // sends the JSON array alone, and any other keys are ignored.
        send(url, "POST", JSON.toJSONString(params.containsKey(null) ? params.get(null) : params), headers, callBack);
    }

    private static void send(String url, String method, String body, Map<String, String> headers, HttpCallBack callBack) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(method);
            // The same limit applies to connecting and to each read.
            conn.setConnectTimeout(Constants.CONNECTIONTIME);
            conn.setReadTimeout(Constants.CONNECTIONTIME);
            // headers must not be null, though it may be empty.
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                conn.setRequestProperty(entry.getKey(), entry.getValue());
            }
            if (body != null) {
                conn.setDoOutput(true);
                // Set only when there is a body, so GET requests carry no Content-Type.
                conn.setRequestProperty("Content-Type", "application/json;charset=" + Constants.CHARSET);
                OutputStream os = conn.getOutputStream();
                os.write(body.getBytes(Constants.CHARSET));
                os.close();
            }
            // The exchange happens here; an HTTP error code does not throw but comes back as code.
            int code = conn.getResponseCode();
            if (code >= 200 && code < 300) {
                callBack.onResponse(wrap(1, read(conn.getInputStream())));
            } else {
                // getErrorStream may return null, which read turns into an empty result.
                callBack.ErrorListener(wrap(0, read(conn.getErrorStream())), code);
            }
        } catch (SocketTimeoutException e) {
            callBack.ErrorListener(wrap(-1, error(-1, "请求超时！")), -1);
        } catch (IOException e) {
            callBack.ErrorListener(wrap(-2, error(-2, "网络无法连接！")), -2);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private static String read(InputStream is) throws IOException {
        if (is == null) return "";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = is.read(buf)) != -1) out.write(buf, 0, n);
        is.close();
        return out.toString(Constants.CHARSET);
    }

    private static String error(int code, String msg) {
        ResponseErrorInfo info = new ResponseErrorInfo();
        info.setCode(code);
        info.setMsg(msg);
        return JSON.toJSONString(info);
    }

    private static String wrap(int status, String result) {
        return JSON.toJSONString(new InnerResponse(status, result));
    }
}
