/*
 * Holds a code and a message; HttpHelper also builds one itself for timeouts (-1) and connection
 * failures (-2).
 */
package com.ys56.lib.net;

/**
 * 服务器返回的 {code, msg}
 */
public class ResponseErrorInfo {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
