package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

/** One game of the list; gameUrl is the page H5GameActivity opens. */
@lombok.Data
public class GameInfo {
    private String gameId, name, iconUrl, iconUrlSquare, slogan, gameUrl;
    private int type = 1;
    private List<String> typeTagList;
    private H5Extend h5Extend;

    @lombok.Data
    public static class H5Extend {
        private String rewardVideoID, fullVideoID, expressInteractionID;
    }
}
