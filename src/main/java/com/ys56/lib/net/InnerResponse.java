/*
 * Carries a status and a result string; the no-argument constructor and the setters let fastjson
 * turn the callback JSON back into this class.
 */
package com.ys56.lib.net;

/**
 * HttpHelper交给回调的外层包装：status 1 成功，result 为响应体；0、-1、-2 失败，result 为 {code, msg}
 */
public class InnerResponse {
    private int status;
    private String result;

    public InnerResponse() {
    }

    public InnerResponse(int status, String result) {
        this.status = status;
        this.result = result;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
