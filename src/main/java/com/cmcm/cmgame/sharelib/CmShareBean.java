package com.cmcm.cmgame.sharelib;

@lombok.Data
public class CmShareBean {
    private String gameId;
    private int action;
}
