package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

@lombok.Data
public class CmGameClassifyTabInfo {
    private String type, name, icon320To130;
    private boolean sortLastPlay;
    private List<CmGameCategoryInfo> categories;
}
