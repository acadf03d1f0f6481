package com.cmcm.cmgame.gamedata.bean;

public class AdInfo {
    private String expressInteractionId, gamelistExpressInteractionId, gameListFeedId, gameListExpressFeedId,
            fullVideoId, gameLoad_EXADId, gameEndFeedAdId, native_banner_id, rewardVideoId, loading_native_id,
            interId, gameEndExpressFeedAdId, expressBannerId;

    public String getExpressInteractionId() { return expressInteractionId; }
    public void setExpressInteractionId(String expressInteractionId) { this.expressInteractionId = expressInteractionId; }
    public String getGamelistExpressInteractionId() { return gamelistExpressInteractionId; }
    public void setGamelistExpressInteractionId(String gamelistExpressInteractionId) { this.gamelistExpressInteractionId = gamelistExpressInteractionId; }
    public String getGameListFeedId() { return gameListFeedId; }
    public void setGameListFeedId(String gameListFeedId) { this.gameListFeedId = gameListFeedId; }
    public String getGameListExpressFeedId() { return gameListExpressFeedId; }
    public void setGameListExpressFeedId(String gameListExpressFeedId) { this.gameListExpressFeedId = gameListExpressFeedId; }
    public String getFullVideoId() { return fullVideoId; }
    public void setFullVideoId(String fullVideoId) { this.fullVideoId = fullVideoId; }
    public String getGameLoad_EXADId() { return gameLoad_EXADId; }
    public void setGameLoad_EXADId(String gameLoad_EXADId) { this.gameLoad_EXADId = gameLoad_EXADId; }
    public String getGameEndFeedAdId() { return gameEndFeedAdId; }
    public void setGameEndFeedAdId(String gameEndFeedAdId) { this.gameEndFeedAdId = gameEndFeedAdId; }
    public String getNative_banner_id() { return native_banner_id; }
    public void setNative_banner_id(String native_banner_id) { this.native_banner_id = native_banner_id; }
    public String getRewardVideoId() { return rewardVideoId; }
    public void setRewardVideoId(String rewardVideoId) { this.rewardVideoId = rewardVideoId; }
    public String getLoading_native_id() { return loading_native_id; }
    public void setLoading_native_id(String loading_native_id) { this.loading_native_id = loading_native_id; }
    public String getInterId() { return interId; }
    public void setInterId(String interId) { this.interId = interId; }
    public String getGameEndExpressFeedAdId() { return gameEndExpressFeedAdId; }
    public void setGameEndExpressFeedAdId(String gameEndExpressFeedAdId) { this.gameEndExpressFeedAdId = gameEndExpressFeedAdId; }
    public String getExpressBannerId() { return expressBannerId; }
    public void setExpressBannerId(String expressBannerId) { this.expressBannerId = expressBannerId; }
}
