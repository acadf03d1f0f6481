/*
 * Holds a signed-in user: numeric uid, token, restore payload and the mobile block. Uid, token and
 * payload have setters. The mobile block can only be read.
 */
package com.cmcm.cmgame.bean;

public class UserInfoBean {
    private long uid;
    private String token, restorePayLoad;
    /**
     * Null when no phone is attached. The nested class holds only a masked number, never the full
     * one.
     */
    private Mobile mobile;

    public static class Mobile {
        private String maskedMobile;

        public String getMaskedMobile() {
            return maskedMobile;
        }
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRestorePayLoad() {
        return restorePayLoad;
    }

    public void setRestorePayLoad(String restorePayLoad) {
        this.restorePayLoad = restorePayLoad;
    }

    public Mobile getMobile() {
        return mobile;
    }
}
