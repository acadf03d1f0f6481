/*
 * A request holder for fetching a token: the app id, a token, and a list of channel ids. Every
 * field has a getter and a setter, so callers fill it before it is sent.
 */
package com.cmcm.cmgame.bean;

import java.util.List;

public class TokenGetBean {
    private String app_id, token;
    /**
     * A list, so one request can name several channels.
     */
    private List<String> channel_id;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<String> getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(List<String> channel_id) {
        this.channel_id = channel_id;
    }
}
