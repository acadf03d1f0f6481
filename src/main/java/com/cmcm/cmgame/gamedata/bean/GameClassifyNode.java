package com.cmcm.cmgame.gamedata.bean;

/** A row of a tab's list: type 1 a category head, type 2 a game. */
@lombok.Data
public class GameClassifyNode {
    private int type;
    private String title, categoryId, uuid, goTo, backTo;
    private GameInfo gameInfo;
    private boolean needLogin, lastPlayed;
}
