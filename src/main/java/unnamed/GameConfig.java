/*
 * Holds SDK settings that Gson maps from JSON by each @SerializedName key: app identity, UI and
 * behaviour flags, account tokens, ad unit ids for two ad sources, game-list ad settings and three
 * ad probabilities. Field initializers act as defaults, because Gson builds the class through its
 * implicit no-argument constructor, so a key missing from the JSON keeps the initial value. The
 * nested config types are static, so they can be created without an outer GameConfig instance.
 * Getters return the stored objects themselves and setters store values without checks, so any
 * range rules belong to the code that reads them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class GameConfig {
    /**
     * Starts as an empty string rather than null, so an absent appid key still yields a usable
     * String from getAppId.
     */
    @SerializedName("appid")
    public String appId = "";
    /**
     * Same empty-string default as appId when apphost is absent.
     */
    @SerializedName("apphost")
    public String appHost = "";
    /**
     * Defaults to true; only an explicit false in the JSON turns it off.
     */
    @SerializedName("defaultGameList")
    public boolean defaultGameList = true;
    @SerializedName("quitGameConfirmFlag")
    public boolean quitGameConfirmFlag = true;
    /**
     * The four nested config objects start as fresh instances, so their getters return non-null
     * objects unless the JSON or a setter supplies null.
     */
    @SerializedName("account_info")
    public AccountConfig accountInfo = new AccountConfig();
    @SerializedName("tt_info")
    public TtAdConfig ttInfo = new TtAdConfig();
    @SerializedName("gdt_info")
    public GdtAdConfig gdtAdInfo = new GdtAdConfig();
    @SerializedName("game_list_ad")
    public GameListAdConfig gameListAdInfo = new GameListAdConfig();
    /**
     * mute and screenOn default to false, while most other flags here default to true.
     */
    @SerializedName("mute")
    public boolean mute = false;
    @SerializedName("screenOn")
    public boolean screenOn = false;
    /**
     * Mapped from the one-letter key v; it has no initializer, so it reads false when the key is
     * missing.
     */
    @SerializedName("v")
    public boolean enableMobileRecovery;
    /**
     * The key and field share the spelling Recommand, so the JSON must use exactly that key.
     */
    @SerializedName("quitGameConfirmRecommand")
    public boolean quitGameConfirmRecommand = true;
    /**
     * Empty string when quitGameConfirmTip is absent.
     */
    @SerializedName("quitGameConfirmTip")
    public String quitGameConfirmTip = "";
    /**
     * Defaults to true, so the flag stays on unless the JSON sets it false.
     */
    @SerializedName("rewarded")
    public boolean rewarded = true;
    /**
     * Defaults to false, unlike showBaoQuLogo and showGameMenu below.
     */
    @SerializedName("showVip")
    public boolean showVip = false;
    /**
     * -1 marks the value as not set. GameAdManager.initAd treats a negative probability as unset
     * and looks up this same key name, rv_ad_p, instead; a final value of 100 or more sends reward
     * ads to gdtAd only, and 0 or less to ttAd only.
     */
    @SerializedName("rv_ad_p")
    public int rewardAdProbability = -1;
    /**
     * Banner counterpart with the same -1 default; a value of 25 would make
     * GameAdManager.showBannerAd try gdtAd first on draws below 25.
     */
    @SerializedName("bn_ad_p")
    public int bannerAdProbability = -1;
    /**
     * Interstitial counterpart under the key exi_ad_p, also -1 until configured.
     */
    @SerializedName("exi_ad_p")
    public int expressInterAdProbability = -1;
    @SerializedName("showBaoQuLogo")
    public boolean showBaoQuLogo = true;
    @SerializedName("showGameMenu")
    public boolean showGameMenu = true;
    /**
     * The JSON key is h5_pay, not the field name.
     */
    @SerializedName("h5_pay")
    public boolean needH5Pay = true;
    /**
     * The JSON key is show_login; defaults to true.
     */
    @SerializedName("show_login")
    public boolean showLogin = true;


    /**
     * Returns the held AccountConfig itself, so changing its token or uid through the result
     * changes this config.
     */
    public AccountConfig getAccountInfo() {
        return accountInfo;
    }

    public String getAppHost() {
        return appHost;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Returns the raw stored value, including -1 when the key was never set.
     */
    public int getBannerAdProbability() {
        return bannerAdProbability;
    }

    public int getExpressInterAdProbability() {
        return expressInterAdProbability;
    }

    public GameListAdConfig getGameListAdInfo() {
        return gameListAdInfo;
    }

    /**
     * Returns the held GdtAdConfig itself, not a copy.
     */
    public GdtAdConfig getGdtAdInfo() {
        return gdtAdInfo;
    }

    /**
     * Empty string, not null, when the tip was absent from the JSON.
     */
    public String getQuitGameConfirmTip() {
        return quitGameConfirmTip;
    }

    /**
     * Raw value; -1 unless the JSON or setRewardAdProbability changed it.
     */
    public int getRewardAdProbability() {
        return rewardAdProbability;
    }

    /**
     * Returns the held TtAdConfig; its ExpressSizeConfig fields may still be null.
     */
    public TtAdConfig getTtInfo() {
        return ttInfo;
    }

    public boolean isDefaultGameList() {
        return defaultGameList;
    }

    /**
     * Reads the value stored under the JSON key v.
     */
    public boolean isEnableMobileRecovery() {
        return enableMobileRecovery;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isNeedH5Pay() {
        return needH5Pay;
    }

    public boolean isQuitGameConfirmFlag() {
        return quitGameConfirmFlag;
    }

    public boolean isQuitGameConfirmRecommand() {
        return quitGameConfirmRecommand;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    public boolean isScreenOn() {
        return screenOn;
    }

    public boolean isShowBaoQuLogo() {
        return showBaoQuLogo;
    }

    public boolean isShowGameMenu() {
        return showGameMenu;
    }

    public boolean isShowLogin() {
        return showLogin;
    }

    public boolean isShowVip() {
        return showVip;
    }

    /**
     * Stores the argument as given; passing null makes getAccountInfo return null.
     */
    public void setAccountInfo(AccountConfig accountInfo) {
        this.accountInfo = accountInfo;
    }

    public void setAppHost(String appHost) {
        this.appHost = appHost;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * No range check: 150 is stored as is, and GameAdManager routes anything at or above 100
     * exactly as it routes 100.
     */
    public void setBannerAdProbability(int bannerAdProbability) {
        this.bannerAdProbability = bannerAdProbability;
    }

    public void setDefaultGameList(boolean defaultGameList) {
        this.defaultGameList = defaultGameList;
    }

    public void setEnableMobileRecovery(boolean enableMobileRecovery) {
        this.enableMobileRecovery = enableMobileRecovery;
    }

    /**
     * Stored unchecked like the other probabilities; a negative value counts as unset on
     * GameAdManager's side.
     */
    public void setExpressInterAdProbability(int expressInterAdProbability) {
        this.expressInterAdProbability = expressInterAdProbability;
    }

    public void setGameListAdInfo(GameListAdConfig gameListAdInfo) {
        this.gameListAdInfo = gameListAdInfo;
    }

    public void setGdtAdInfo(GdtAdConfig gdtAdInfo) {
        this.gdtAdInfo = gdtAdInfo;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setNeedH5Pay(boolean needH5Pay) {
        this.needH5Pay = needH5Pay;
    }

    public void setQuitGameConfirmFlag(boolean quitGameConfirmFlag) {
        this.quitGameConfirmFlag = quitGameConfirmFlag;
    }

    public void setQuitGameConfirmRecommand(boolean quitGameConfirmRecommand) {
        this.quitGameConfirmRecommand = quitGameConfirmRecommand;
    }

    public void setQuitGameConfirmTip(String quitGameConfirmTip) {
        this.quitGameConfirmTip = quitGameConfirmTip;
    }

    /**
     * Stored unchecked; 0 or below routes all reward ads to ttAd in GameAdManager.
     */
    public void setRewardAdProbability(int rewardAdProbability) {
        this.rewardAdProbability = rewardAdProbability;
    }

    public void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public void setScreenOn(boolean screenOn) {
        this.screenOn = screenOn;
    }

    public void setShowBaoQuLogo(boolean showBaoQuLogo) {
        this.showBaoQuLogo = showBaoQuLogo;
    }

    public void setShowGameMenu(boolean showGameMenu) {
        this.showGameMenu = showGameMenu;
    }

    public void setShowLogin(boolean showLogin) {
        this.showLogin = showLogin;
    }

    public void setShowVip(boolean showVip) {
        this.showVip = showVip;
    }

    public void setTtInfo(TtAdConfig ttInfo) {
        this.ttInfo = ttInfo;
    }

    /**
     * Account credentials, with uid 0 and empty token strings when their keys are absent.
     */
    public static final class AccountConfig {
        @SerializedName("uid")
        public long uid = 0;
        @SerializedName("token")
        public String token = "";
        @SerializedName("gameToken")
        public String gameToken = "";

        public String getGameToken() {
            return gameToken;
        }

        public String getToken() {
            return token;
        }

        /**
         * Returns 0 when the uid key was missing.
         */
        public long getUid() {
            return uid;
        }

        public void setGameToken(String gameToken) {
            this.gameToken = gameToken;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }
    }

    /**
     * Width and height pair with no initializers, so both read 0 when their keys are missing; the
     * getter and setter names use the underscored JSON spelling while the fields are camelCase.
     */
    public static final class ExpressSizeConfig {

        @SerializedName("express_height")
        public int expressHeight;
        @SerializedName("express_width")
        public int expressWidth;

        public int getExpress_height() {
            return expressHeight;
        }

        public int getExpress_width() {
            return expressWidth;
        }

        public void setExpress_height(int express_height) {
            this.expressHeight = express_height;
        }

        public void setExpress_width(int express_width) {
            this.expressWidth = express_width;
        }
    }

    /**
     * Unit ids for the gdt source; each one starts as an empty string when its key is absent.
     */
    public static final class GdtAdConfig {
        @SerializedName("app_id")
        public String appId = "";
        @SerializedName("reward_video_id")
        public String rewardVideoId = "";
        @SerializedName("banner_id")
        public String bannerId = "";
        @SerializedName("inter_id")
        public String interId = "";

        public String getAppId() {
            return appId;
        }

        public String getBannerId() {
            return bannerId;
        }

        public String getInterId() {
            return interId;
        }

        public String getRewardVideoId() {
            return rewardVideoId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setBannerId(String bannerId) {
            this.bannerId = bannerId;
        }

        public void setInterId(String interId) {
            this.interId = interId;
        }

        public void setRewardVideoId(String rewardVideoId) {
            this.rewardVideoId = rewardVideoId;
        }
    }

    /**
     * 游戏列表广告配置
     * hot_game_list_ad_show: 热门游戏列表是否展示广告
     * new_game_list_ad_show: 新游戏列表是否展示广告
     * more_game_list_ad_show: 所有游戏列表是否展示广告
     * more_game_list_ad_internal: 所有游戏列表广告间隔
     */
    public static final class GameListAdConfig {
        @SerializedName("hot_game_list_ad_show")
        public boolean hotGameListAdShow = true;
        @SerializedName("new_game_list_ad_show")
        public boolean newGameListAdShow = true;
        @SerializedName("more_game_list_ad_show")
        public boolean moreGameListAdShow = true;
        /**
         * Defaults to 3 when the key is absent.
         */
        @SerializedName("more_game_list_ad_internal")
        public int moreGameListAdInternal = 3;

        public boolean getHotGameListAdShow() {
            return hotGameListAdShow;
        }

        public int getMoreGameListAdInternal() {
            return moreGameListAdInternal;
        }

        public boolean getMoreGameListAdShow() {
            return moreGameListAdShow;
        }

        public boolean getNewGameListAdShow() {
            return newGameListAdShow;
        }

        public void setHotGameListAdShow(boolean hotGameListAdShow) {
            this.hotGameListAdShow = hotGameListAdShow;
        }

        public void setMoreGameListAdInternal(int moreGameListAdInternal) {
            this.moreGameListAdInternal = moreGameListAdInternal;
        }

        public void setMoreGameListAdShow(boolean moreGameListAdShow) {
            this.moreGameListAdShow = moreGameListAdShow;
        }

        public void setNewGameListAdShow(boolean newGameListAdShow) {
            this.newGameListAdShow = newGameListAdShow;
        }
    }

    /**
     * Unit ids and size settings for the tt source. Every id string starts empty, but the four
     * ExpressSizeConfig fields have no initializer, so they stay null unless the JSON supplies
     * them.
     */
    public static final class TtAdConfig {
        @SerializedName("express_banner_config")
        public ExpressSizeConfig expressBannerConfig;
        @SerializedName("express_interaction_config")
        public ExpressSizeConfig expressInteractionConfig;
        @SerializedName("game_list_express_feed_config")
        public ExpressSizeConfig gameListExpressFeedConfig;
        @SerializedName("game_quit_express_feed_config")
        public ExpressSizeConfig gameQuitExpressFeedConfig;
        @SerializedName("reward_video_id")
        public String rewardVideoId = "";
        @SerializedName("banner_id")
        public String bannerId = "";
        @SerializedName("inter_id")
        public String interId = "";
        @SerializedName("inter_end_id")
        public String interEndId = "";
        @SerializedName("full_video_id")
        public String fullVideoId = "";
        @SerializedName("native_banner_id")
        public String nativeBannerId = "";
        @SerializedName("loading_native_id")
        public String loadingNativeId = "";
        @SerializedName("express_banner_id")
        public String expressBannerId = "";
        @SerializedName("express_interaction_id")
        public String expressInteractionId = "";
        @SerializedName("gamelist_express_interaction_id")
        public String gamelistExpressInteractionId = "";
        @SerializedName("gamelist_feed_id")
        public String gameListFeedId = "";
        @SerializedName("gamelist_express_feed_id")
        public String gameListExpressFeedId = "";
        /**
         * Mapped from the key gameload_exadid and accessed through getGameLoad_EXADId and
         * setGameLoad_EXADId.
         */
        @SerializedName("gameload_exadid")
        public String gameLoadExadId = "";
        @SerializedName("game_end_feed_ad_id")
        public String gameEndFeedAdId = "";
        @SerializedName("game_end_express_feed_ad_id")
        public String gameEndExpressFeedAdId = "";

        public String getBannerId() {
            return bannerId;
        }

        /**
         * May return null when express_banner_config was absent from the JSON; the same holds for
         * the other three size getters.
         */
        public ExpressSizeConfig getExpressBannerConfig() {
            return expressBannerConfig;
        }

        public String getExpressBannerId() {
            return expressBannerId;
        }

        public ExpressSizeConfig getExpressInteractionConfig() {
            return expressInteractionConfig;
        }

        public String getExpressInteractionId() {
            return expressInteractionId;
        }

        public String getFullVideoId() {
            return fullVideoId;
        }

        public String getGameEndExpressFeedAdId() {
            return gameEndExpressFeedAdId;
        }

        public String getGameEndFeedAdId() {
            return gameEndFeedAdId;
        }

        public ExpressSizeConfig getGameListExpressFeedConfig() {
            return gameListExpressFeedConfig;
        }

        public String getGameListExpressFeedId() {
            return gameListExpressFeedId;
        }

        public String getGameListFeedId() {
            return gameListFeedId;
        }

        public String getGameLoad_EXADId() {
            return gameLoadExadId;
        }

        public ExpressSizeConfig getGameQuitExpressFeedConfig() {
            return gameQuitExpressFeedConfig;
        }

        public String getGamelistExpressInteractionId() {
            return gamelistExpressInteractionId;
        }

        public String getInterEndId() {
            return interEndId;
        }

        public String getInterId() {
            return interId;
        }

        public String getLoadingNativeId() {
            return loadingNativeId;
        }

        /**
         * Returns nativeBannerId; the underscored method name follows the JSON key
         * native_banner_id.
         */
        public String getNative_banner_id() {
            return nativeBannerId;
        }

        public String getRewardVideoId() {
            return rewardVideoId;
        }

        public void setBannerId(String bannerId) {
            this.bannerId = bannerId;
        }

        public void setExpressBannerConfig(ExpressSizeConfig expressBannerConfig) {
            this.expressBannerConfig = expressBannerConfig;
        }

        public void setExpressBannerId(String expressBannerId) {
            this.expressBannerId = expressBannerId;
        }

        public void setExpressInteractionConfig(ExpressSizeConfig expressInteractionConfig) {
            this.expressInteractionConfig = expressInteractionConfig;
        }

        public void setExpressInteractionId(String expressInteractionId) {
            this.expressInteractionId = expressInteractionId;
        }

        public void setFullVideoId(String fullVideoId) {
            this.fullVideoId = fullVideoId;
        }

        public void setGameEndExpressFeedAdId(String gameEndExpressFeedAdId) {
            this.gameEndExpressFeedAdId = gameEndExpressFeedAdId;
        }

        public void setGameEndFeedAdId(String gameEndFeedAdId) {
            this.gameEndFeedAdId = gameEndFeedAdId;
        }

        public void setGameListExpressFeedConfig(ExpressSizeConfig gameListExpressFeedConfig) {
            this.gameListExpressFeedConfig = gameListExpressFeedConfig;
        }

        public void setGameListExpressFeedId(String gameListExpressFeedId) {
            this.gameListExpressFeedId = gameListExpressFeedId;
        }

        public void setGameListFeedId(String gameListFeedId) {
            this.gameListFeedId = gameListFeedId;
        }

        public void setGameLoad_EXADId(String gameLoad_EXADId) {
            this.gameLoadExadId = gameLoad_EXADId;
        }

        public void setGameQuitExpressFeedConfig(ExpressSizeConfig gameQuitExpressFeedConfig) {
            this.gameQuitExpressFeedConfig = gameQuitExpressFeedConfig;
        }

        public void setGamelistExpressInteractionId(String gamelistExpressInteractionId) {
            this.gamelistExpressInteractionId = gamelistExpressInteractionId;
        }

        public void setInterEndId(String interEndId) {
            this.interEndId = interEndId;
        }

        public void setInterId(String interId) {
            this.interId = interId;
        }

        public void setLoadingNativeId(String loadingNativeId) {
            this.loadingNativeId = loadingNativeId;
        }

        public void setNative_banner_id(String native_banner_id) {
            this.nativeBannerId = native_banner_id;
        }

        public void setRewardVideoId(String rewardVideoId) {
            this.rewardVideoId = rewardVideoId;
        }
    }
}
