package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

/** One game of the list; gameUrl is the page H5GameActivity opens. */
public class GameInfo {
    private String gameId, name, iconUrl, iconUrlSquare, slogan, gameUrl;
    private int type = 1;
    private List<String> typeTagList;
    private H5Extend h5Extend;

    public static class H5Extend {
        private String rewardVideoID, fullVideoID, expressInteractionID;

        public String getRewardVideoID() { return rewardVideoID; }
        public void setRewardVideoID(String rewardVideoID) { this.rewardVideoID = rewardVideoID; }
        public String getFullVideoID() { return fullVideoID; }
        public void setFullVideoID(String fullVideoID) { this.fullVideoID = fullVideoID; }
        public String getExpressInteractionID() { return expressInteractionID; }
        public void setExpressInteractionID(String expressInteractionID) { this.expressInteractionID = expressInteractionID; }
    }

    public String getGameId() { return gameId; }
    public void setGameId(String gameId) { this.gameId = gameId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getIconUrlSquare() { return iconUrlSquare; }
    public void setIconUrlSquare(String iconUrlSquare) { this.iconUrlSquare = iconUrlSquare; }
    public String getSlogan() { return slogan; }
    public void setSlogan(String slogan) { this.slogan = slogan; }
    public String getGameUrl() { return gameUrl; }
    public void setGameUrl(String gameUrl) { this.gameUrl = gameUrl; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public List<String> getTypeTagList() { return typeTagList; }
    public void setTypeTagList(List<String> typeTagList) { this.typeTagList = typeTagList; }
    public H5Extend getH5Extend() { return h5Extend; }
    public void setH5Extend(H5Extend h5Extend) { this.h5Extend = h5Extend; }
}
