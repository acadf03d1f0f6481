package com.cmcm.cmgame.bean;

import java.util.List;

@lombok.Data
public class TokenGetBean {
    private String app_id, token;
    private List<String> channel_id;
}
