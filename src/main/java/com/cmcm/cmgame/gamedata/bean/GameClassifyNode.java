/*
 * Models one row of a tab's list. It is fully mutable: every field has a getter and a setter and
 * starts as 0, null or false. GameView's selectTab walks these rows in order and keeps only the
 * game info of rows that have it. A row with null game info therefore adds nothing to the grid,
 * whatever its type, title or navigation values say.
 */
package com.cmcm.cmgame.gamedata.bean;

/** A row of a tab's list: type 1 a category head, type 2 a game. */
public class GameClassifyNode {
    /**
     * Only the values set by whoever builds the row are meaningful. Nothing in this class checks
     * the type.
     */
    private int type;
    private String title, categoryId, uuid, goTo, backTo;
    /**
     * Null on rows without a game. GameView skips such rows.
     */
    private GameInfo gameInfo;
    /**
     * Both flags default to false until set.
     */
    private boolean needLogin, lastPlayed;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getGoTo() {
        return goTo;
    }

    public void setGoTo(String goTo) {
        this.goTo = goTo;
    }

    public String getBackTo() {
        return backTo;
    }

    public void setBackTo(String backTo) {
        this.backTo = backTo;
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public boolean isLastPlayed() {
        return lastPlayed;
    }

    public void setLastPlayed(boolean lastPlayed) {
        this.lastPlayed = lastPlayed;
    }
}
