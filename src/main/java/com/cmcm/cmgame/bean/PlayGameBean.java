package com.cmcm.cmgame.bean;

@lombok.Data
public class PlayGameBean {
    private String gameId;
    private long lastPlayTime;
}
