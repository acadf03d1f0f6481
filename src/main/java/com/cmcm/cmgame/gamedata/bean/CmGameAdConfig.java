/*
 * Holds the ad configuration as four nested levels of string-keyed maps, ending in raw objects. It
 * also carries a flag saying whether the config came from remote.
 */
package com.cmcm.cmgame.gamedata.bean;

import java.util.Map;

public class CmGameAdConfig {
    private Map<String, Map<String, Map<String, Map<String, Object>>>> adConfig;
    /**
     * Transient, so Java serialization skips it. It is set only through setFromRemote.
     */
    private transient boolean fromRemote;

    public Map<String, Map<String, Map<String, Map<String, Object>>>> getAdConfig() {
        return adConfig;
    }

    public boolean isFromRemote() {
        return fromRemote;
    }

    public void setFromRemote(boolean fromRemote) {
        this.fromRemote = fromRemote;
    }
}
