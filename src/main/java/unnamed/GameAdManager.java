/*
 * Routes banner, reward-video and interstitial requests to two ad sources, ttAd and gdtAd, through
 * one shared instance from getInstance. initAd must run first: it stores the app id, the
 * interstitial delays and three percentage probabilities, builds ttAd, and builds gdtAd by
 * reflection only when AdSdkChecker allows it. Load methods load ttAd alone when the probability
 * is 0 or below or gdtAd is missing, gdtAd alone at 100 or above, and both in between. Show
 * methods in the middle range draw RandomUtils.nextBelow(100): a draw below the probability tries
 * gdtAd first, otherwise ttAd, and each falls back to the other. destroyAds clears both sources,
 * so later load and show calls end without loading or showing until initAd runs again.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.membership.bean.MemberInfoRes;

import java.lang.reflect.Constructor;

public class GameAdManager {
    /**
     * Percentages set by initAd for reward, banner and interstitial routing: 0 or below means ttAd
     * only, 100 or above means gdtAd only, and a value such as 30 makes show calls try gdtAd first
     * on draws below 30.
     */
    public int rewardProbability;
    public int bannerProbability;
    public int interProbability;
    /**
     * Passed with dailyDelay and mAppID to AdPlayUtils.shouldShowPlayAd, which gates
     * showInteractionAd; initAd supplies 2 and 1 as the lookup defaults.
     */
    public int firstInteractionDelay;
    public int dailyDelay;
    /**
     * ttAd is created on each initAd with a non-null gameInfo, while gdtAd stays null when the SDK
     * check fails or reflection throws; destroyAds sets both to null.
     */
    public TTGameAd ttAd;
    public AdController2 gdtAd;
    /**
     * Game id from the last successful initAd, used by showInteractionAd as the key for its
     * frequency gate.
     */
    public String mAppID;

    public static GameAdManager instance;

    /**
     * Lazily creates the shared instance; the second null check inside the class lock stops two
     * callers that both saw null from each assigning a new manager.
     */
    public static GameAdManager getInstance() {
        if (instance == null) {
            synchronized (GameAdManager.class) {
                if (instance == null)
                    instance = new GameAdManager();
            }
        }
        return instance;
    }

    /**
     * Missing member info from MemberInfoManager counts as not VIP, so ads still run in that case.
     */
    private boolean isNotVip() {
        MemberInfoRes memberInfoRes = MemberInfoManager.getMemberInfo();
        return memberInfoRes == null || !memberInfoRes.isVip();
    }

    /**
     * 加载Banner广告
     */
    public void loadBannerAd() {
        // VIP members get no banner load, whereas loadRewardAd has no VIP check.
        if (!isNotVip()) {
            Logger3.log("gamesdk_GameAd", "loadRewardAd vip state");
            return;
        }

        if (ttAd == null && gdtAd == null) {
            Logger3.log("gamesdk_GameAd", "loadBannerAd GameAd is null");
            return;
        }

        // At least one source is non-null here; if the probability is 0 or below and ttAd is null,
        // nothing loads even though gdtAd exists.
        if (bannerProbability <= 0 || gdtAd == null) {
            if (ttAd != null)
                ttAd.loadBannerAd();
            return;
        }

        if (bannerProbability >= 100) {
            gdtAd.loadBannerAd();
            return;
        }

        // For probabilities between 1 and 99 both sources preload, because showBannerAd may pick
        // either one by random draw.
        if (ttAd != null)
            ttAd.loadBannerAd();
        gdtAd.loadBannerAd();
    }

    /**
     * 加载激励视频
     */
    public void loadRewardAd() {
        if (ttAd == null && gdtAd == null) {
            Logger3.log("gamesdk_GameAd", "loadRewardAd GameAd is null");
            // Reports event code 42 through reportAdEvent so a reward load with no source is
            // recorded before returning.
            reportAdEvent((byte) 42);
            return;
        }
        // Same routing as loadBannerAd, but reached without a VIP gate.
        if (rewardProbability <= 0 || gdtAd == null) {
            if (ttAd != null)
                ttAd.loadRewardAd();
            return;
        }

        if (rewardProbability >= 100) {
            gdtAd.loadRewardAd();
            return;
        }

        if (ttAd != null)
            ttAd.loadRewardAd();
        gdtAd.loadRewardAd();
    }

    /**
     * 展示 Banner 广告，按概率在两个广告源之间选择，失败时尝试另一个
     */
    public void showBannerAd() {
        if (!isNotVip()) {
            Logger3.log("gamesdk_GameAd", "loadRewardAd vip state");
            return;
        }
        if (ttAd == null && gdtAd == null) {
            Logger3.log("gamesdk_GameAd", "showBannerAd GameAd is null");
            return;
        }

        if (bannerProbability <= 0 || gdtAd == null) {
            if (ttAd != null)
                ttAd.showBannerAd();
            return;
        }

        if (bannerProbability >= 100) {
            gdtAd.showBannerAd();
            return;
        }

        // Example with bannerProbability 30: a draw of 12 is below 30, so gdtAd shows first and
        // ttAd is tried only if gdtAd returns false; a draw of 70 tries ttAd first and falls back
        // to gdtAd. The draw is logged so each choice can be traced.
        int random = RandomUtils.nextBelow(100);
        Logger3.log("gamesdk_GameAd", "randValue: " + random);
        if (random >= bannerProbability) {
            if (ttAd == null || !ttAd.showBannerAd())
                gdtAd.showBannerAd();
        } else {
            if (!gdtAd.showBannerAd() && ttAd != null)
                ttAd.showBannerAd();
        }
    }

    /**
     * 隐藏 Banner 广告
     */
    public void hideBannerAd() {
        // Hides on both sources regardless of which one showed, so callers need not track which
        // source won.
        if (ttAd != null) {
            ttAd.hideBannerAd();
        }
        if (gdtAd != null)
            gdtAd.hideBannerAd();
    }

    /**
     * 加载插屏广告
     */
    public void loadInteractionAd() {
        if (!isNotVip()) {
            Logger3.log("gamesdk_GameAd", "loadRewardAd vip state");
            return;
        }
        if (ttAd == null && gdtAd == null) {
            Logger3.log("gamesdk_GameAd", "loadInteractionAd GameAd is null");
            return;
        }

        // ttAd's load covers both interstitial and full-screen ads, while gdtAd loads only an
        // interstitial.
        if (interProbability <= 0 || gdtAd == null) {
            if (ttAd != null)
                ttAd.loadInteractionAndFullScreenAd();
            return;
        }


        if (interProbability >= 100) {
            gdtAd.loadInteractionAd();
            return;
        }

        if (ttAd != null) {
            ttAd.loadInteractionAndFullScreenAd();
        }
        gdtAd.loadInteractionAd();
    }

    /**
     * 展示插屏广告
     */
    public void showInteractionAd() {
        if (!isNotVip()) {
            Logger3.log("gamesdk_GameAd", "loadRewardAd vip state");
            return;
        }
        // Uses the values stored by initAd; before initAd runs, mAppID is null and both delays are
        // 0.
        if (!AdPlayUtils.shouldShowPlayAd(mAppID, firstInteractionDelay,
                dailyDelay)) {
            return;
        }
        if (ttAd == null && gdtAd == null) {
            Logger3.log("gamesdk_GameAd", "showInteractionAd GameAd is null");
            return;
        }

        if (interProbability <= 0 || gdtAd == null) {
            if (ttAd != null)
                ttAd.showInteractionOrFullScreenAd();
            return;
        }


        if (interProbability >= 100) {
            gdtAd.showInteractionAd();
            return;
        }

        // Same draw as showBannerAd: with interProbability 60, a draw of 45 tries gdtAd first and
        // a draw of 75 tries ttAd first.
        int random = RandomUtils.nextBelow(100);
        Logger3.log("gamesdk_GameAd", "showInteractionAd randValue: " + random);

        if (random >= interProbability) {
            if (ttAd == null || !ttAd.showInteractionOrFullScreenAd())
                gdtAd.showInteractionAd();
        } else {
            if (!gdtAd.showInteractionAd() && ttAd != null) {
                ttAd.showInteractionOrFullScreenAd();
            }
        }
    }

    /**
     * 判断 ttAd 的插屏广告是否已就绪
     */
    public boolean isTtAdReady() {
        // Looks only at ttAd's express interstitial; gdtAd readiness is not part of the answer.
        return ttAd != null && ttAd.isExpressInteractionReady();
    }

    /**
     * 销毁广告，释放资源
     * */
    public void destroyAds() {
        // Each source is released and then nulled, so a second destroyAds call does nothing and
        // later calls see no source.
        if (ttAd != null) {
            ttAd.release();
            ttAd = null;
        }

        if (gdtAd != null) {
            gdtAd.destroyAd();
            gdtAd = null;
        }
    }

    /**
     * 初始化广告，gameInfo 为空时不做处理
     */
    public void initAd(Activity activity, GameInfo gameInfo, ViewGroup contentContainer, ViewGroup bannerContainer) {
        // A null gameInfo returns before any field is assigned, leaving the previous state in
        // place.
        if (gameInfo == null) {
            Logger3.log("gamesdk_GameAd", "initAd fail and gameInfo is null");
            return;
        }
        String appId = gameInfo.getGameId();
        mAppID = appId;
        firstInteractionDelay = AdPlayUtils.getInteractionAdTyped(appId, "firstinteractiondelay", 2, int.class);
        dailyDelay = AdPlayUtils.getInteractionAdTyped(appId, "dailydelay", 1, int.class);
        // A negative value from AdIdProvider counts as unset and falls back to a lookup with an
        // empty app id and default 0, under the same key names GameConfig initializes to -1.
        // Example: the provider returns -1 and the lookup has no entry, so rewardProbability
        // becomes 0 and only ttAd is used.
        rewardProbability = AdIdProvider.getRewardAdProbability2();
        if (rewardProbability < 0)
            rewardProbability = AdPlayUtils.getInteractionAdTyped("", "rv_ad_p", 0, Integer.class);

        bannerProbability = AdIdProvider.getBannerAdProbability2();
        if (bannerProbability < 0)
            bannerProbability = AdPlayUtils.getInteractionAdTyped("", "bn_ad_p", 0, Integer.class);

        interProbability = AdIdProvider.getExpressInterAdProbability2();
        if (interProbability < 0)
            interProbability = AdPlayUtils.getInteractionAdTyped("", "exi_ad_p", 0, Integer.class);


        Logger3.log("gamesdk_GameAd", "initAd mRewardAdProbability: " + rewardProbability +
                " mBannerAdProbability: " + bannerProbability +
                " mInterAdProbability: " + interProbability);

        // ttAd receives the containers in banner, content order, and gdtAd.initAd below gets them
        // in the same order.
        ttAd = new TTGameAd(activity, gameInfo, bannerContainer, contentContainer);
        if (AdSdkChecker.isAdSdkAvailable()) {
            try {
                // Creating the class by name requires GdtGameAd to have a public no-argument
                // constructor; any exception, including a failed cast to AdController2, is printed
                // and skips the assignment.
                Class<?> tAdClass = Class.forName("unnamed.GdtGameAd");
                Constructor<?> constructor = tAdClass.getConstructor();
                gdtAd = (AdController2) constructor.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only a constructed gdtAd is initialized; otherwise the routing methods fall back to ttAd
        // through their gdtAd-null checks.
        if (gdtAd != null) {
            gdtAd.initAd(activity, gameInfo, bannerContainer, contentContainer);
        } else {
            Logger3.log("gamesdk_GameAd", "initAd and gdtGameAd is null");
        }
    }

    private void reportAdEvent(byte eventType) {
        // Builds a new AdActionReport for every event; only eventType varies, and all other
        // arguments are fixed.
        AdActionReport reportManager = new AdActionReport();
        reportManager.doReportEx("", "", "", eventType, "游戏激励视频", "", "激励视频", "穿山甲");
    }

    /**
     * 展示游戏激励视频广告
     */
    public boolean showRewardAd(RewardCallback listener) {
        // Event 3 is reported on every call before any check, and event 43 is reported as well
        // when neither source exists.
        reportAdEvent((byte) 3);
        if (ttAd == null && gdtAd == null) {
            Logger3.log("gamesdk_GameAd", "showRewardAd GameAd is null");
            reportAdEvent((byte) 43);
            return false;
        }

        // Returns false when the probability is 0 or below and ttAd is null, even if gdtAd is set.
        if (rewardProbability <= 0 || gdtAd == null) {
            return ttAd != null && ttAd.showRewardAd(listener);
        }

        if (rewardProbability >= 100) {
            return gdtAd.showRewardAd(listener);
        }
        // Example with rewardProbability 40: a draw of 55 tries ttAd first and, if that returns
        // false, returns gdtAd's result with the same listener; a draw of 10 tries gdtAd first.
        int random = RandomUtils.nextBelow(100);
        Logger3.log("gamesdk_GameAd", "randValue: " + random);

        // 首选广告源展示成功时返回 true，否则返回备选广告源的结果
        if (random >= rewardProbability) {
            if (ttAd == null || !ttAd.showRewardAd(listener))
                return gdtAd.showRewardAd(listener);
            return true;
        }
        if (!gdtAd.showRewardAd(listener))
            return ttAd != null && ttAd.showRewardAd(listener);
        return true;
    }
}
