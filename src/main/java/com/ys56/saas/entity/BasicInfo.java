/*
 * Carries one certification flag as a boxed Boolean that stays null until setAuthentication is
 * called, so unboxing it while unset throws.
 */
package com.ys56.saas.entity;

/**
 * 基础信息
 */

public class BasicInfo {

    /**
     * 是否认证，false未认证，true已认证
     */
    private Boolean isAuthentication;

    public Boolean isAuthentication() {
        return isAuthentication;
    }

    public void setAuthentication(Boolean authentication) {
        this.isAuthentication = authentication;
    }
}
