package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

@lombok.Data
public class CmGameSdkInfo {
    private List<GameInfo> gameList;
    private AdInfo adInfo;
    private transient boolean fromRemote;
}
