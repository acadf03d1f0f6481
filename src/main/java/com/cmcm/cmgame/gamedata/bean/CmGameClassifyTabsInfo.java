package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

@lombok.Data
public class CmGameClassifyTabsInfo {
    private List<CmGameClassifyTabInfo> tabs;
    private transient boolean fromRemote;
}
