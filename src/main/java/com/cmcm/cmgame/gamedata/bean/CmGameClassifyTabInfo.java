package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

public class CmGameClassifyTabInfo {
    private String type, name, icon320To130;
    private boolean sortLastPlay;
    private List<CmGameCategoryInfo> categories;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIcon320To130() { return icon320To130; }
    public void setIcon320To130(String icon320To130) { this.icon320To130 = icon320To130; }
    public boolean isSortLastPlay() { return sortLastPlay; }
    public void setSortLastPlay(boolean sortLastPlay) { this.sortLastPlay = sortLastPlay; }
    public List<CmGameCategoryInfo> getCategories() { return categories; }
    public void setCategories(List<CmGameCategoryInfo> categories) { this.categories = categories; }
}
