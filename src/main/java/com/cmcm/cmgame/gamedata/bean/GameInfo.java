/*
 * Read-only model of one game. It holds the game's ids, texts and image links, a type code, tag
 * strings and an optional H5Extend with three ad slot ids. Every getter returns its field as
 * stored.
 */
package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

/** One game of the list; gameUrl is the page H5GameActivity opens. */
public class GameInfo {
    private String gameId, name, iconUrl, iconUrlSquare, slogan, gameUrl;
    /**
     * type starts at 1, so a GameInfo whose type is never filled reports 1 rather than Java's
     * default 0.
     */
    private int type = 1;
    private List<String> typeTagList;
    /**
     * May be null, and then getH5Extend() returns null, so callers must check it before reading
     * the slot ids.
     */
    private H5Extend h5Extend;

    public static class H5Extend {
        private String rewardVideoID, fullVideoID, expressInteractionID;

        public String getRewardVideoID() {
            return rewardVideoID;
        }

        public String getFullVideoID() {
            return fullVideoID;
        }

        public String getExpressInteractionID() {
            return expressInteractionID;
        }
    }

    public String getGameId() {
        return gameId;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIconUrlSquare() {
        return iconUrlSquare;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the list object itself, so changes a caller makes to it show in this GameInfo.
     */
    public List<String> getTypeTagList() {
        return typeTagList;
    }

    public H5Extend getH5Extend() {
        return h5Extend;
    }
}
