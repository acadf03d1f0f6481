package com.cmcm.cmgame.bean;

@lombok.Data
public class GameTokenBean {
    private String game_token;
    private long expire_time;
}
