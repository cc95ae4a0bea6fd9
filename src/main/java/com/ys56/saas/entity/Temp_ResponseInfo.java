/*
 * Carries three plain values: data as an unparsed string, an int audit field that defaults to 0,
 * and a message string.
 */
package com.ys56.saas.entity;

public class Temp_ResponseInfo {

    /**
     * Kept as raw text; any structure inside it is decoded outside this class.
     */
    private String data;
    private int audit;
    private String message;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getAudit() {
        return audit;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
