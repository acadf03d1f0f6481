/*
 * Holds the ad placement ids for each slot: interaction, game-list feed, full and reward video,
 * game load, game end feed, native banner, loading native, inter and express banner. Every field
 * is a string with a getter only, so an unset slot reads null. H5GameActivity's loading card
 * relies on a separate provider's loading native id rather than reading this holder directly.
 */
package com.cmcm.cmgame.gamedata.bean;

public class AdInfo {
    /**
     * All of these are plain strings. The presence of an id is what makes its slot usable.
     */
    private String expressInteractionId, gamelistExpressInteractionId, gameListFeedId, gameListExpressFeedId,
            fullVideoId, gameLoad_EXADId, gameEndFeedAdId, native_banner_id, rewardVideoId, loading_native_id,
            interId, gameEndExpressFeedAdId, expressBannerId;

    public String getExpressInteractionId() {
        return expressInteractionId;
    }

    public String getGamelistExpressInteractionId() {
        return gamelistExpressInteractionId;
    }

    public String getGameListFeedId() {
        return gameListFeedId;
    }

    public String getGameListExpressFeedId() {
        return gameListExpressFeedId;
    }

    public String getFullVideoId() {
        return fullVideoId;
    }

    public String getGameLoad_EXADId() {
        return gameLoad_EXADId;
    }

    public String getGameEndFeedAdId() {
        return gameEndFeedAdId;
    }

    public String getNative_banner_id() {
        return native_banner_id;
    }

    public String getRewardVideoId() {
        return rewardVideoId;
    }

    public String getLoading_native_id() {
        return loading_native_id;
    }

    public String getInterId() {
        return interId;
    }

    public String getGameEndExpressFeedAdId() {
        return gameEndExpressFeedAdId;
    }

    public String getExpressBannerId() {
        return expressBannerId;
    }
}
