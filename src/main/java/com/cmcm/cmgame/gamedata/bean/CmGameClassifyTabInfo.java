/*
 * Describes one classify tab: type, name, icon, a last-play sort flag and its categories. GameView
 * shows the name as the tab label and passes the whole tab to the category manager to order its
 * games.
 */
package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

public class CmGameClassifyTabInfo {
    private String type, name, icon320To130;
    private boolean sortLastPlay;
    private List<CmGameCategoryInfo> categories;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIcon320To130() {
        return icon320To130;
    }

    public boolean isSortLastPlay() {
        return sortLastPlay;
    }

    public List<CmGameCategoryInfo> getCategories() {
        return categories;
    }
}
