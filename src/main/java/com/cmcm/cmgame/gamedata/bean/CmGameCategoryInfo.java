package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

public class CmGameCategoryInfo {
    private String id, name, goTo, backTo;
    private List<String> gameNames;
    private int maxShowNumber;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getGoTo() { return goTo; }
    public void setGoTo(String goTo) { this.goTo = goTo; }
    public String getBackTo() { return backTo; }
    public void setBackTo(String backTo) { this.backTo = backTo; }
    public List<String> getGameNames() { return gameNames; }
    public void setGameNames(List<String> gameNames) { this.gameNames = gameNames; }
    public int getMaxShowNumber() { return maxShowNumber; }
    public void setMaxShowNumber(int maxShowNumber) { this.maxShowNumber = maxShowNumber; }
}
