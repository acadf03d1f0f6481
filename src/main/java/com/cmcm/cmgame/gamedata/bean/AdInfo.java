package com.cmcm.cmgame.gamedata.bean;

@lombok.Data
public class AdInfo {
    private String expressInteractionId, gamelistExpressInteractionId, gameListFeedId, gameListExpressFeedId,
            fullVideoId, gameLoad_EXADId, gameEndFeedAdId, native_banner_id, rewardVideoId, loading_native_id,
            interId, gameEndExpressFeedAdId, expressBannerId;
}
