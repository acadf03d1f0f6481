/*
 * Describes one game category: id, name, navigation targets, the game names it lists and a maximum
 * number of games to show. All fields are read-only here, and the number reads 0 when unset.
 */
package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

public class CmGameCategoryInfo {
    private String id, name, goTo, backTo;
    private List<String> gameNames;
    private int maxShowNumber;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGoTo() {
        return goTo;
    }

    public String getBackTo() {
        return backTo;
    }

    public List<String> getGameNames() {
        return gameNames;
    }

    public int getMaxShowNumber() {
        return maxShowNumber;
    }
}
