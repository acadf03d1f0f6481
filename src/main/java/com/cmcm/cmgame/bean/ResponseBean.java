package com.cmcm.cmgame.bean;

import java.util.Map;

@lombok.Data
public class ResponseBean {
    private int code;
    private String msg;
    private Map<String, GameTokenBean> data;

    public boolean isSuccess() {
        return code == 0;
    }
}
