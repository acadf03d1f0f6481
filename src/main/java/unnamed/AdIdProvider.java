/*
 * Resolves the ad ids, size configs, list display flags and probabilities the game SDK uses. Each
 * id getter asks getAdInfo for an AdInfo, taken from the cached SDK info or else from
 * GameDataLoader. It returns that AdInfo's id when the id is non-empty, and otherwise falls back
 * to the id in the getTtInfo section of the app info held by CmGameSdk. The GDT ids, size configs,
 * list flags and probabilities skip that override and read the app info directly. All members are
 * static and keep no state, so every call looks the values up again.
 */
package unnamed;

import android.text.TextUtils;

import com.cmcm.cmgame.gamedata.bean.AdInfo;
import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;

public class AdIdProvider {
    public static int getMoreGameListAdInternal2() {
        return CmGameSdk.getCmGameAppInfo().getGameListAdInfo().getMoreGameListAdInternal();
    }

    public static String getExpressInteractionId2() {
        // getAdInfo runs its whole lookup again for each of the up to three calls here. If an
        // AdInfo exists but holds null or an empty string for this id, the getTtInfo value is
        // used; for example, an empty express interaction id in AdInfo yields the app info's id.
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getExpressInteractionId())) {
            return getAdInfo().getExpressInteractionId();
        } else {
            return CmGameSdk.getCmGameAppInfo().getTtInfo().getExpressInteractionId();
        }
    }

    /**
     * Size configs come only from the getTtInfo section, even when an AdInfo overrides the
     * matching id.
     */
    public static GameConfig.ExpressSizeConfig getExpressInteractionConfig2() {
        return CmGameSdk.getCmGameAppInfo().getTtInfo().getExpressInteractionConfig();
    }

    public static String getGamelistExpressInteractionId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getGamelistExpressInteractionId())) {
            return getAdInfo().getGamelistExpressInteractionId();
        } else {
            return CmGameSdk.getCmGameAppInfo().getTtInfo().getGamelistExpressInteractionId();
        }
    }

    public static GameConfig.ExpressSizeConfig getExpressBannerConfig2() {
        return CmGameSdk.getCmGameAppInfo().getTtInfo().getExpressBannerConfig();
    }

    public static String getGameListFeedId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getGameListFeedId())) {
            return getAdInfo().getGameListFeedId();
        } else {
            return CmGameSdk.getCmGameAppInfo().getTtInfo().getGameListFeedId();
        }
    }

    public static String getGameListExpressFeedId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getGameListExpressFeedId())) {
            return getAdInfo().getGameListExpressFeedId();
        } else {
            return CmGameSdk.getCmGameAppInfo().getTtInfo().getGameListExpressFeedId();
        }
    }

    public static String getFullVideoId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getFullVideoId())) {
            return getAdInfo().getFullVideoId();
        } else {
            return CmGameSdk.getCmGameAppInfo().getTtInfo().getFullVideoId();
        }
    }

    /**
     * GDT ids have no AdInfo override and are read from the app info's getGdtAdInfo section alone.
     */
    public static String getGdtRewardVideoId() {
        return CmGameSdk.getCmGameAppInfo().getGdtAdInfo().getRewardVideoId();
    }

    public static GameConfig.ExpressSizeConfig getGameListExpressFeedConfig2() {
        return CmGameSdk.getCmGameAppInfo().getTtInfo().getGameListExpressFeedConfig();
    }

    public static String getGameLoadExadId() {
        // Same order as the other id getters: a non-empty load id in AdInfo wins over the
        // getTtInfo one.
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getGameLoad_EXADId())) {
            return getAdInfo().getGameLoad_EXADId();
        } else {
            return CmGameSdk.getCmGameAppInfo().getTtInfo().getGameLoad_EXADId();
        }
    }

    public static String getGameEndFeedAdId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getGameEndFeedAdId())) {
            return getAdInfo().getGameEndFeedAdId();
        } else {
            return CmGameSdk.getCmGameAppInfo().getTtInfo().getGameEndFeedAdId();
        }
    }

    public static String getNativeBannerId() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getNative_banner_id())) {
            return getAdInfo().getNative_banner_id();
        } else {
            return CmGameSdk.getCmGameAppInfo().getTtInfo().getNative_banner_id();
        }
    }

    public static GameConfig.ExpressSizeConfig getGameQuitExpressFeedConfig2() {
        return CmGameSdk.getCmGameAppInfo().getTtInfo().getGameQuitExpressFeedConfig();
    }

    /**
     * Reward video ids follow the same rule: a non-empty AdInfo value first, then the getTtInfo
     * one.
     */
    public static String getRewardVideoId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getRewardVideoId())) {
            return getAdInfo().getRewardVideoId();
        } else {
            return CmGameSdk.getCmGameAppInfo().getTtInfo().getRewardVideoId();
        }
    }

    public static String getGdtInterId() {
        return CmGameSdk.getCmGameAppInfo().getGdtAdInfo().getInterId();
    }

    public static String getLoadingNativeId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getLoading_native_id())) {
            return getAdInfo().getLoading_native_id();
        } else {
            // The override and the fallback are read through differently named getters,
            // getLoading_native_id and getLoadingNativeId.
            return CmGameSdk.getCmGameAppInfo().getTtInfo().getLoadingNativeId();
        }
    }

    /**
     * Game list flags come from getGameListAdInfo with no AdInfo override.
     */
    public static boolean getHotGameListAdShow2() {
        return CmGameSdk.getCmGameAppInfo().getGameListAdInfo().getHotGameListAdShow();
    }

    public static String getGdtBannerId() {
        return CmGameSdk.getCmGameAppInfo().getGdtAdInfo().getBannerId();
    }

    public static String getInterId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getInterId())) {
            return getAdInfo().getInterId();
        } else {
            return CmGameSdk.getCmGameAppInfo().getTtInfo().getInterId();
        }
    }

    /**
     * Prefers the ad info inside GameInfoRepository's cached SDK info. When that info or its ad
     * info is null, it tries GameDataLoader.getGameInfo the same way. It returns null when neither
     * has one, which the id getters treat as no override.
     */
    public static AdInfo getAdInfo() {
        CmGameSdkInfo cmGameSdkInfo = GameInfoRepository.getCachedSdkInfo();
        if (cmGameSdkInfo != null && cmGameSdkInfo.getAdInfo() != null) {
            return cmGameSdkInfo.getAdInfo();
        } else {
            CmGameSdkInfo cmGameSdkInfo1 = GameDataLoader.getGameInfo();
            if (cmGameSdkInfo1 != null && cmGameSdkInfo1.getAdInfo() != null) {
                return cmGameSdkInfo1.getAdInfo();
            }
        }
        return null;
    }

    public static String getGameEndExpressFeedAdId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getGameEndExpressFeedAdId())) {
            return getAdInfo().getGameEndExpressFeedAdId();
        } else {
            return CmGameSdk.getCmGameAppInfo().getTtInfo().getGameEndExpressFeedAdId();
        }
    }


    /**
     * Probabilities are returned as the int the app info stores, with no range check and no AdInfo
     * override here.
     */
    public static int getRewardAdProbability2() {
        return CmGameSdk.getCmGameAppInfo().getRewardAdProbability();
    }

    public static boolean getNewGameListAdShow2() {
        return CmGameSdk.getCmGameAppInfo().getGameListAdInfo().getNewGameListAdShow();
    }

    public static int getBannerAdProbability2() {
        return CmGameSdk.getCmGameAppInfo().getBannerAdProbability();
    }

    public static String getExpressBannerId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getExpressBannerId())) {
            return getAdInfo().getExpressBannerId();
        } else {
            return CmGameSdk.getCmGameAppInfo().getTtInfo().getExpressBannerId();
        }
    }

    public static boolean getMoreGameListAdShow2() {
        return CmGameSdk.getCmGameAppInfo().getGameListAdInfo().getMoreGameListAdShow();
    }

    public static int getExpressInterAdProbability2() {
        return CmGameSdk.getCmGameAppInfo().getExpressInterAdProbability();
    }

}
