package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

@lombok.Data
public class CmGameCategoryInfo {
    private String id, name, goTo, backTo;
    private List<String> gameNames;
    private int maxShowNumber;
}
