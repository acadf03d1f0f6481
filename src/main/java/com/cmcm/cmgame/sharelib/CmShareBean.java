/*
 * Carries a game id and an action code from CmShare.to() into the share report.
 */
package com.cmcm.cmgame.sharelib;

public class CmShareBean {
    private String gameId;
    /**
     * Holds the caller's action code as given; it is 0 unless set.
     */
    private int action;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
