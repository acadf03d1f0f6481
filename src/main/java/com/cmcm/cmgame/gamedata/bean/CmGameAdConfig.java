package com.cmcm.cmgame.gamedata.bean;

import java.util.Map;

@lombok.Data
public class CmGameAdConfig {
    private Map<String, Map<String, Map<String, Map<String, Object>>>> adConfig;
    private transient boolean fromRemote;
}
