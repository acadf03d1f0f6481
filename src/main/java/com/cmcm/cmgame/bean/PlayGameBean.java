/*
 * Records one played game: its id and the time it was last played. Unlike most holders here, both
 * fields have setters, so callers can build and update entries.
 */
package com.cmcm.cmgame.bean;

public class PlayGameBean {
    private String gameId;
    private long lastPlayTime;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public long getLastPlayTime() {
        return lastPlayTime;
    }

    public void setLastPlayTime(long lastPlayTime) {
        this.lastPlayTime = lastPlayTime;
    }
}
