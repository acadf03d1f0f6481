/*
 * Manages the reward video, banner, interstitial and full-screen ads shown around one game inside
 * an Activity. The constructor runs init, which resolves ad IDs from the game's H5 extension or
 * AdIdProvider fallbacks, reads per-game switches through AdPlayUtils, creates the TTAdNative and
 * builds one shared reward listener. Loading and showing are separate steps: a show method uses an
 * ad object that was loaded earlier and, when none exists, starts a load and returns false, so
 * callers should load ahead of showing. Closing a reward video drops the current ad and loads the
 * next one. After release the activity is null, so later load, show and hide calls return early.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cmcm.cmgame.activity.H5GameActivity;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

public class TTGameAd {

    /**
     * Null after release; every load and show path checks that it is present and not destroyed or
     * finishing before using it.
     */
    public Activity activity;
    /**
     * Built lazily by the first loadRewardAd and then reused, so a change to rewardVideoId after
     * that point does not reach the slot.
     */
    public AdSlot adSlot;
    public TTAdNative adNative;

    public String gameName;
    public String gameId;

    public String rewardVideoId;
    public String fullScreenId;
    public String interactionId;
    /**
     * Read as a percentage: 100 or more means interstitial only, 0 or less means full-screen only,
     * and anything between mixes the two by a random draw.
     */
    public int interactionProbability;

    public BannerAd bannerAd;
    public NativeBannerAd nativeBannerAd;
    public InterstitialAdView expressInteractionAd;
    public InteractionAd interactionAd;
    public FullScreenAd fullScreenAd;

    /**
     * Callback from the latest showRewardAd; the shared reward listener forwards its events to
     * whichever callback is stored here at that moment.
     */
    public RewardCallback adListener;

    /**
     * Set only by a successful reward load and cleared on close or release, so non-null means a
     * video is ready to show.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Created once in init when a reward ID exists and attached to every loaded reward video,
     * which is why its per-show flags are reset in onAdShow.
     */
    public TTRewardVideoAd.RewardAdInteractionListener rewardListener;

    public ViewGroup bannerContainer;
    public ViewGroup interactionContainer;

    /**
     * Both banner switches are int flags, and loadBannerAd enables a banner type only when its
     * flag equals 1.
     */
    public int showNativeBanner;
    public int showExpressBanner;
    /**
     * True only when X5 initialised and the per-game isx5showad switch is on; it routes
     * interstitials to InteractionAd and lets express banners load even with their switch off.
     */
    public boolean isX5ShowAd = false;

    public TTGameAd(Activity activity, GameInfo gameInfo, ViewGroup bannerContainer, ViewGroup interactionContainer) {
        init(activity, gameInfo, bannerContainer, interactionContainer);
    }

    /**
     * 加载插屏广告，优先展示部分穿山甲环绕广告
     */
    private boolean loadInteractionAd() {
        Logger3.d( "gamesdk_TTGameAd", "loadInteractionAd");
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            Logger3.e( "gamesdk_TTGameAd", "loadRealInteractionAd activity destroyed");
            return false;
        }

        //使用X5环绕插屏
        if (!TextUtils.isEmpty(interactionId) && isX5ShowAd) {
            if (interactionAd == null) {
                interactionAd = new InteractionAd(activity);
            }
            interactionAd.load(interactionId, gameName, gameId);
            return true;
        }
        // The express path draws into interactionContainer, so without a container nothing can be
        // loaded.
        if (interactionContainer == null) {
            Logger3.e( "gamesdk_TTGameAd", "loadInteractionAd error mInteractionAdContainer is null");
            return false;
        }

        // This ID comes from AdIdProvider, not from the per-game interactionId resolved in
        // loadAdIds.
        String expressInterId = AdIdProvider.getInterId2();

        if (TextUtils.isEmpty(expressInterId)) {
            return false;
        }
        if (expressInteractionAd == null) {
            expressInteractionAd = new InterstitialAdView(interactionContainer);
        }
        // A thrown load error is printed and the method still returns true, so the result reports
        // an attempt rather than a loaded ad.
        try {
            expressInteractionAd.load(expressInterId, gameName, gameId);
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 加载广告素材等资源
     */
    private void init(Activity activity, GameInfo gameInfo, ViewGroup bannerContainer, ViewGroup interactionContainer) {
        // IDs and containers are stored before the activity check, so they are set even when the
        // rest of setup is skipped.
        this.activity = activity;
        gameName = gameInfo.getName();
        gameId = gameInfo.getGameId();

        loadAdIds(gameInfo);
        this.bannerContainer = bannerContainer;
        this.interactionContainer = interactionContainer;

        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            Logger3.e( "gamesdk_TTGameAd", "initAd error activity is null");
            return;
        }

        // 插屏广告展示概率
        interactionProbability = AdPlayUtils.getInteractionAdTyped(gameId, "interaction_ad_probability", 0, int.class);
        //是否展示原生banner广告
        showNativeBanner = AdPlayUtils.getInteractionAdTyped(gameId, "show_native_banner", 1, int.class);
        //是否展示模版banner广告
        showExpressBanner = AdPlayUtils.getInteractionAdTyped(gameId, "show_express_banner", 1, int.class);

        // Because of the short-circuit, AdPlayUtils is not asked for isx5showad when X5 did not
        // initialise.
        isX5ShowAd = X5Manager.getMX5InitSuccess() && AdPlayUtils.getInteractionAdTyped(gameId, "isx5showad", true, boolean.class);

        Logger3.e( "gamesdk_TTGameAd", "initAd gameId: " + gameId
                + " mInteractionAdProbability: " + interactionProbability
                + " mShowNativeBanner: " + showNativeBanner
                + " mShowExpressBanner: " + showExpressBanner
                + " mIsX5ShowAD：" + isX5ShowAd);

        //初始化游戏激励视频信息
        try {
            // If creation throws, adNative stays null and loadRewardAd later logs a warning and
            // returns without requesting a video.
            adNative = TTAdSdk.getAdManager().createAdNative(activity);
        }catch (Exception e){
            e.printStackTrace();
            ErrorReport.reportError("createAdNative-游戏激励视频", 0, e.getMessage());
        }

        // Tries the provider fallback again; if the ID is still empty, no listener is built and
        // loadRewardAd reports an error event instead of loading.
        if (TextUtils.isEmpty(rewardVideoId)) {
            rewardVideoId = AdIdProvider.getRewardVideoId2();
        }

        // One listener serves every reward video this object loads, so its two fields describe
        // only the showing currently in progress.
        if (!TextUtils.isEmpty(rewardVideoId) && rewardListener == null) {
            rewardListener = new TTRewardVideoAd.RewardAdInteractionListener() {

                /**
                 * 激励视频是否获得奖励，如果中途退出则不会收到奖励，若为true，则不发送放弃领取奖励
                 */
                public boolean rewardShown = false;
                //是否已点击过视频
                public boolean videoBarClicked = false;


                @Override
                public void onAdShow() {
                    // Both flags restart per showing, because the same listener object is attached
                    // to the next loaded video too.
                    rewardShown = false;
                    videoBarClicked = false;
                    Logger3.d( "gamesdk_TTGameAd", "rewardVideoAd show mRewardVideoADId: " + rewardVideoId);
                    reportRewardEvent((byte) 1);
                    if (adListener != null) {
                        adListener.onAdShow();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    Logger3.d( "gamesdk_TTGameAd", "rewardVideoAd onAdVideoBarClick");

                    // 首次点击单独上报
                    if (!videoBarClicked) {
                        reportRewardEvent((byte) 5);
                    }
                    videoBarClicked = true;
                    reportRewardEvent((byte) 2);
                    if (adListener != null) {
                        adListener.onAdClick();
                    }
                }

                @Override
                public void onAdClose() {
                    // The game activity can ask for this close to be handled separately; the flag
                    // is reset to false right away, so it affects a single close only.
                    boolean clearTTRewardFlag = (TTGameAd.this.activity instanceof H5GameActivity) && ((H5GameActivity) TTGameAd.this.activity).getClearTTRewardFlag();
                    Logger3.d( "gamesdk_TTGameAd", "rewardVideoAd onAdClose clearTTRewardFlag: " + clearTTRewardFlag);

                    // In the flagged branch neither the give-up event nor onSkippedVideo is sent,
                    // even when no reward was earned.
                    if (clearTTRewardFlag) {
                        ((H5GameActivity) TTGameAd.this.activity).setClearTTRewardFlag(false);
                        reportRewardEvent((byte) 29);
                        if (adListener != null) {
                            adListener.onAdClose();
                        }
                    } else {
                        reportRewardEvent((byte) 20);
                        if (adListener != null) {
                            adListener.onAdClose();
                        }
                        // 未获得奖励时上报放弃领取
                        if (!rewardShown) {
                            reportRewardEvent((byte) 27);
                            // Callers hear that the video was left before its end, so no reward
                            // is granted for it.
                            if (adListener != null) {
                                adListener.onSkippedVideo();
                            }
                        }
                    }

                    // Detaching and dropping the finished ad keeps it from being shown twice;
                    // showRewardAd sees null until the reload below delivers a new video.
                    if (rewardVideoAd != null) {
                        rewardVideoAd.setRewardAdInteractionListener(null);
                        rewardVideoAd = null;
                    }
                    //加载下一个激励视频
                    loadRewardAd();
                }

                @Override
                public void onVideoComplete() {
                    // Finishing the video counts as earning the reward, the same as
                    // onRewardVerify, so a later close skips the give-up report; e.g. complete
                    // then close sends the close event and onAdClose only.
                    rewardShown = true;
                    Logger3.d( "gamesdk_TTGameAd", "rewardVideoAd onVideoComplete");
                    reportRewardEvent((byte) 22);
                    if (adListener != null) {
                        adListener.onAdPlayComplete();
                    }
                }

                @Override
                public void onVideoError() {
                    Logger3.d( "gamesdk_TTGameAd", "rewardVideoAd onVideoError");
                    reportRewardEvent((byte) 26);
                    if (adListener != null) {
                        adListener.onAdError();
                    }
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    // The flag is set even when rewardVerify is false; the verify result itself is
                    // only logged.
                    rewardShown = true;
                    Logger3.d( "gamesdk_TTGameAd", "rewardVideoAd onRewardVerify verify: "
                            + rewardVerify + " amount: " + rewardAmount + " name: " + rewardName);
                    //领取奖励
                    reportRewardEvent((byte) 23);
                }

                @Override
                public void onSkippedVideo() {
                    Logger3.d( "gamesdk_TTGameAd", "rewardVideoAd has onSkippedVideo");
                    // A skip forwards onSkippedVideo here, and a following unflagged close without
                    // a reward forwards it once more.
                    reportRewardEvent((byte) 25);
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                }

            };
        }

    }

    /**
     * 显示真正的插屏广告，优先展示穿山甲环绕广告
     */
    private boolean showInteractionAd() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            Logger3.e( "gamesdk_TTGameAd", "showRealInteractionAd activity destroyed");
            return false;
        }
        // InteractionAd is tried first and counted as shown without checking its result, while the
        // express view's own show result is passed back.
        if (interactionAd != null) {
            interactionAd.show();
            return true;
        }
        if (expressInteractionAd != null) {
            return expressInteractionAd.show(activity);
        }
        // With neither interstitial object created yet, a load is started so that a later call can
        // succeed.
        Logger3.e( "gamesdk_TTGameAd", "showTrulyInteractionAd fail to reload InteractionAd");
        loadInteractionAd();
        return false;
    }

    /**
     * 加载全屏广告
     */
    private void loadFullScreenAd() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            Logger3.e( "gamesdk_TTGameAd", "loadFullScreenAD activity destroyed");
            return;
        }
        if (TextUtils.isEmpty(fullScreenId)) {
            Logger3.e( "gamesdk_TTGameAd", "loadFullScreenAD fullScreenAdID is null");
            return;
        }
        // A single FullScreenAd is kept and reloaded in place on each call.
        if (fullScreenAd == null) {
            fullScreenAd = new FullScreenAd(activity);
        }
        fullScreenAd.load(fullScreenId, gameName, gameId);
    }

    /**
     * 展示全屏广告
     */
    private boolean showFullScreenAd() {
        // Plain full-screen showing, with no reward replacement and no callback.
        return showFullScreenAdWithListener(false, null);
    }

    /**
     * 插屏广告是否可用
     */
    public boolean isExpressInteractionReady() {
        // Reflects only the express view path; an X5 InteractionAd is not considered here.
        return expressInteractionAd != null && expressInteractionAd.hasAd;
    }

    /**
     * 释放资源
     */
    public void release() {
        // Clearing activity first makes later load, show and hide calls return at their activity
        // checks.
        activity = null;
        adSlot = null;
        adNative = null;
        rewardListener = null;
        // The listener is detached before the reward ad is dropped, so the SDK ad object no longer
        // holds this object's listener.
        if (rewardVideoAd != null) {
            rewardVideoAd.setRewardAdInteractionListener(null);
            rewardVideoAd = null;
        }
        if (fullScreenAd != null) {
            fullScreenAd.release();
            fullScreenAd = null;
        }
        if (bannerAd != null) {
            bannerAd.release();
            bannerAd = null;
        }
        if (interactionAd != null) {
            interactionAd.release();
            interactionAd = null;
        }
        if (nativeBannerAd != null) {
            nativeBannerAd.release();
            nativeBannerAd = null;
        }
        if (expressInteractionAd != null) {
            expressInteractionAd.release();
            expressInteractionAd = null;
        }
    }

    /**
     * 展示banner广告
     */
    public boolean showBannerAd() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            Logger3.e( "gamesdk_TTGameAd", "showBannerAd activity destroyed");
            return false;
        }
        // The express banner is checked first, matching the order loadBannerAd prefers.
        if (bannerAd != null) {
            return bannerAd.showAd();
        }
        if (nativeBannerAd != null) {
            return nativeBannerAd.show();
        }
        // Nothing loaded yet: start a load and report failure so the caller can try again later.
        loadBannerAd();
        return false;
    }

    /**
     * 获取Banner的xml的容器，并加载广告
     */
    public void loadBannerAd() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            Logger3.e( "gamesdk_TTGameAd", "loadBannerAd activity destroyed");
            return;
        }

        //优先使用模板banner广告
        String expressBannerId = AdIdProvider.getExpressBannerId2();
        // Express loads when an ID exists and either its switch is 1 or X5 is in use; e.g.
        // showExpressBanner 0 with isX5ShowAd true still loads the express banner.
        if (!TextUtils.isEmpty(expressBannerId) &&
                (showExpressBanner == 1 || isX5ShowAd)) {
            if (bannerAd == null) {
                bannerAd = new BannerAd(activity);
                // The container is bound once at creation; later calls reload the same BannerAd.
                bannerAd.setContainer(bannerContainer);
            }
            bannerAd.loadBannerAd(expressBannerId, gameName, gameId);
            return;
        }

        String nativeBannerId = AdIdProvider.getNativeBannerId();
        // Native banners are the fallback and need their own switch at 1; if neither branch
        // matches, nothing is loaded.
        if (!TextUtils.isEmpty(nativeBannerId) && showNativeBanner == 1) {
            if (nativeBannerAd == null) {
                nativeBannerAd = new NativeBannerAd();
                nativeBannerAd.setContainer(bannerContainer);
            }
            nativeBannerAd.loadBannerAd(nativeBannerId, gameName, gameId);
        }

    }

    /**
     * 隐藏BannerAD
     */
    public void hideBannerAd() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            Logger3.e( "gamesdk_TTGameAd", "hideBannerAd activity destroyed");
            return;
        }
        if (bannerAd != null) {
            bannerAd.hide();
        } else if (nativeBannerAd != null) {
            nativeBannerAd.hide();
        } else if (bannerContainer != null) {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 加载插屏广告和全屏广告，根据配置加载哪个广告
     */
    public void loadInteractionAndFullScreenAd() {
        // Between 1 and 99 both kinds are loaded, because showInteractionOrFullScreenAd may pick
        // either one and falls back to the other; e.g. 50 loads both, 100 loads only the
        // interstitial.
        if (interactionProbability >= 100) {
            loadInteractionAd();
        } else if (interactionProbability <= 0) {
            loadFullScreenAd();
        } else {
            loadInteractionAd();
            loadFullScreenAd();
        }
    }

    /**
     * 显示插屏或全屏广告
     */
    public boolean showInteractionOrFullScreenAd() {
        if (interactionProbability >= 100) {
            return showInteractionAd();
        } else if (interactionProbability <= 0) {
            return showFullScreenAd();
        } else {
            // The interstitial is tried first when the draw is at most interactionProbability;
            // e.g. with 30, a draw of 25 tries the interstitial and a draw of 60 tries full
            // screen.
            int next = RandomUtils.nextBelow(100);
            if (next <= interactionProbability) {
                // Each first choice falls back to the other kind when it fails, and the fallback's
                // result is returned.
                if (!showInteractionAd()) {
                    return showFullScreenAd();
                }
            } else {
                if (!showFullScreenAd()) {
                    return showInteractionAd();
                }
            }
        }
        // Reached only in the mixed case when the first choice succeeded.
        return true;
    }

    /**
     * 解析出所有的广告位ID
     */
    private void loadAdIds(GameInfo gameInfo) {
        if (gameInfo == null) {
            rewardVideoId = AdIdProvider.getRewardVideoId2();
            fullScreenId = AdIdProvider.getFullVideoId2();
            interactionId = AdIdProvider.getExpressInteractionId2();
            return;
        }

        //加载视频激励ID
        String rewardVideoID = gameInfo.getH5Extend() != null ? gameInfo.getH5Extend().getRewardVideoID() : null;
        // Each ID here prefers the game's H5 extension value and falls back to AdIdProvider when
        // the extension is missing or its value is empty.
        if (TextUtils.isEmpty(rewardVideoID)) {
            rewardVideoId = AdIdProvider.getRewardVideoId2();
        } else {
            rewardVideoId = rewardVideoID;
        }

        //加载全屏视频ID
        String fullVideoId =
                gameInfo.getH5Extend() != null ? gameInfo.getH5Extend().getFullVideoID() : null;
        if (TextUtils.isEmpty(fullVideoId)) {
            fullScreenId = AdIdProvider.getFullVideoId2();
        } else {
            fullScreenId = fullVideoId;
        }

        //加载穿山甲环绕广告ID
        String expressInteractionID =
                gameInfo.getH5Extend() != null ? gameInfo.getH5Extend().getExpressInteractionID() : null;
        if (TextUtils.isEmpty(expressInteractionID)) {
            interactionId = AdIdProvider.getExpressInteractionId2();
        } else {
            interactionId = expressInteractionID;
        }
    }

    /**
     * 加载视频广告
     */
    public void loadRewardAd() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            Logger3.e( "gamesdk_TTGameAd", "loadRewardAd activity destroyed");
            return;
        }
        Logger3.d( "gamesdk_TTGameAd", "loadRewardAd mRewardVideoADId: " + rewardVideoId);
        // An empty ID is reported as its own event, and no slot is built or request sent.
        if (TextUtils.isEmpty(rewardVideoId)) {
            reportRewardEvent((byte) 28);
            return;
        }

        // The slot is built once with the ID current at that time; the size and orientation values
        // are passed to the SDK as given.
        if (adSlot == null) {
            Logger3.d( "gamesdk_TTGameAd", "loadRewardAd init ad slot and mRewardVideoADId: "
                    + rewardVideoId);
            adSlot = new AdSlot.Builder()
                    .setCodeId(rewardVideoId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setRewardName("增加玩游戏次数")
                            /*实际奖励数量*/
                    .setRewardAmount(1)
                            /*给第三方服务器的自定义数据*/
                    .setUserID("")
                            /*给第三方服务器的自定义数据，媒体额外信息*/
                    .setMediaExtra("")
                    .setOrientation(1)
                    .build();
        }

        // adNative is null when its creation threw in init.
        if (adNative == null) {
            Logger3.w( "gamesdk_TTGameAd", "loadRewardAd init mTTAdNative is null");
            return;
        }

        // Each call sends a new request; a successful load replaces rewardVideoAd.
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int i, String s) {
                Logger3.w( "gamesdk_TTGameAd", "loadRewardAd onError code: " + i
                        + " message: " + s);

                reportRewardEvent((byte) 21);
                ErrorReport.reportError("onError-游戏激励视频", i, s);

                try {
                    //替换激励视频开关
                    boolean replaceRewardADSwitch = AdPlayUtils.getInteractionAdTyped("", "replace_rewardvideo", false, boolean.class);
                    if (replaceRewardADSwitch) {
                        loadFullScreenAd();
                    }
                }catch (Exception e){
                    Logger3.w( "gamesdk_TTGameAd", "loadRewardAd onError exception: " + e.getMessage());
                }
            }

            @Override
            public void onRewardVideoCached() {
                Logger3.d( "gamesdk_TTGameAd", "loadRewardAd onRewardVideoCached");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Logger3.d( "gamesdk_TTGameAd", "loadRewardAd onRewardVideoAdLoad");
                rewardVideoAd = ttRewardVideoAd;
                // Attaching here ties every loaded video to the shared listener, which forwards
                // events to adListener.
                rewardVideoAd.setRewardAdInteractionListener(rewardListener);
            }
        });
    }



    /**
     * Shows a loaded reward video or, failing that, optionally a full-screen ad in its place, and
     * after a miss always reports it and starts a new reward load. Returns true only when a reward
     * video was shown; a successful full-screen replacement still returns false.
     */
    public boolean showRewardAd(RewardCallback rewardCallback) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            Logger3.e( "gamesdk_TTGameAd", "showTTRewardAd activity destroyed");
            return false;
        }
        // Stored before showing, so the shared listener forwards this showing's events to this
        // callback.
        adListener = rewardCallback;
        if (rewardCallback != null) {
            rewardCallback.setAdChannel("穿山甲");
        }

        if (rewardVideoAd != null) {
            rewardVideoAd.showRewardVideoAd(activity);
            return true;
        } else {
            //替换激励视频开关
            boolean replaceRewardADSwitch = AdPlayUtils.getInteractionAdTyped("", "replace_rewardvideo", false, boolean.class);
            boolean showResult = false;
            if (replaceRewardADSwitch) {
                //展示全屏视频，增加本地回调
                showResult = showFullScreenAdWithListener(true, new RewardCallback() {
                    public String adChannel;
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void setAdChannel(String s) {
                        this.adChannel = s;
                    }

                    @Override
                    public void onAdClick() {

                    }

                    @Override
                    public void onAdError() {

                    }

                    @Override
                    public void onAdPlayComplete() {

                    }
                    @Override
                    public void onAdClose() {
                        if (adListener != null) {
                            adListener.onAdClose();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }
            // The toast appears only when neither a reward video nor a replacement was shown.
            if (!showResult) {
                Toast.makeText(activity, "暂无广告", Toast.LENGTH_LONG).show();
            }
            Logger3.e( "gamesdk_TTGameAd", "showTTRewardAd replaceRewardADSwitch: "
                    + replaceRewardADSwitch + " showFullScreenAdRes: " + showResult);

            // The miss is reported and a fresh reward load started even when the replacement
            // played.
            reportRewardEvent((byte) 4);
            loadRewardAd();
            return false;
        }
    }

    /**
     * 展示全屏广告
     */
    private boolean showFullScreenAdWithListener(boolean showReplaceRewardAD,
                                                 RewardCallback rewardCallback) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            Logger3.e( "gamesdk_TTGameAd", "showFullScreenAD activity destroyed");
            return false;
        }

        if (fullScreenAd != null) {
            // Both the replacement flag and the callback go to FullScreenAd, which decides how to
            // use them.
            boolean showRes = fullScreenAd.show(showReplaceRewardAD, rewardCallback);
            Logger3.e( "gamesdk_TTGameAd", "showFullScreenAD showRes: " + showRes);
            return showRes;
        }
        Logger3.e( "gamesdk_TTGameAd", "showFullScreenAD fail to reload fullScreeAd");
        // No full-screen object exists yet, so a load is started for a later attempt.
        loadFullScreenAd();
        return false;
    }


    /**
     * 广告统一上报
     */
    private void reportRewardEvent(byte action) {
        // Every reward event goes through this one call; only the action byte differs, and
        // rewardVideoId is read at the moment of reporting.
        new AdActionReport().doReportEx(gameName, rewardVideoId, "", action
                , "游戏激励视频", gameName, "激励视频", "穿山甲");
    }
}
