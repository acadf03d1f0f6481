/*
 * Holds one related game, by id only. The quit dialog's recommendations read these ids.
 */
package com.cmcm.cmgame.gamedata.bean;

public class CmRelatedGameBean {
    private String gameId;

    public String getGameId() {
        return gameId;
    }
}
