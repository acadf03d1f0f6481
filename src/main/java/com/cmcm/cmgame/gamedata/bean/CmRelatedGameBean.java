package com.cmcm.cmgame.gamedata.bean;

@lombok.Data
public class CmRelatedGameBean {
    private String gameId;
}
