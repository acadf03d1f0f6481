/*
 * Process-wide singleton that fetches feed ads in batches of three and hands them to list
 * positions in the order the positions are first requested. The parallel lists positions,
 * callbacks and shownFlags share one index, and the i-th registered position gets ads[i]. showAd
 * registers a position and delivers at once if that many ads exist, otherwise it starts a load. A
 * successful load appends ads, and updateAds delivers to every callback not yet served, then loads
 * again while there are fewer ads than needLoadSize or than callbacks. Errors and empty results
 * retry once through tryTime.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 穿山甲信息流 广告管理类
 */
public class FeedListAdManager {

    public TTAdNative adNative;
    public AdSlot adSlot;
    public String codeId;
    /**
     * Only grows by appending batches and shrinks only in destroy, so ad indexes stay aligned with
     * the position indexes.
     */
    public List<TTFeedAd> ads = new ArrayList<>();
    public List<FeedAdCallback> callbacks = new ArrayList<>();
    public List<Integer> positions = new ArrayList<>();
    public List<Boolean> shownFlags = new ArrayList<>();
    /**
     * Set true only once a request is actually issued; showAd checks it, but updateAds and the
     * retries call loadAd regardless.
     */
    public boolean loading = false;
    /**
     * Allows one extra request per failure streak; reset to 0 on success or after giving up.
     */
    public int tryTime = 0;
    public int needLoadSize;

    public static FeedListAdManager instance;

    public static FeedListAdManager getInstance() {
        if (instance == null) {
            synchronized (FeedListAdManager.class) {
                if (instance == null) {
                    instance = new FeedListAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Example: with 3 ads and 5 callbacks, indexes 0–2 are delivered and 3–4 wait; since 3 < 5,
     * another load starts. shownFlags stops an index being delivered twice here.
     */
    private void updateAds() {
        int adSize = ads.size();
        int callbackSize = callbacks.size();
        if (callbackSize > 0) {
            //展示用户向自己要广告位置的广告
            for (int index = 0; index < adSize && index < callbackSize; index++) {
                if (!shownFlags.get(index)) {
                    Logger3.i("gamesdk_ttListFeedAdM","updateAd position: " + positions.get(index) + " size: " + adSize);
                    callbacks.get(index).onAdReady(ads.get(index));
                    shownFlags.set(index, true);
                }
            }
        }
        //广告数量不足时继续请求广告
        if (adSize < needLoadSize || adSize < callbackSize) {
            //请求广告
            loadAd();
        }
    }

    /**
     * needLoadSize, tryTime, loading and codeId survive, so a later load keeps the old target
     * size.
     */
    public void destroy() {
        Logger3.i("gamesdk_ttListFeedAdM","destroyAd");
        ads.clear();
        callbacks.clear();
        positions.clear();
        shownFlags.clear();
        adSlot = null;
        adNative = null;
    }

    public void loadAd() {
        // Cleared first so any early return below leaves the manager not loading.
        loading = false;
        boolean gameListAdSwitch = AdPlayUtils.getInteractionAdTyped("", "game_list_ad_switch", true, boolean.class);
        if (!gameListAdSwitch) {
            Logger3.d("gamesdk_ttListFeedAdM","loadAd gameListAdSwitch is false");
            return;
        }
        // Refreshed on each call, but the slot is built only once, so a changed id takes effect
        // only after destroy.
        codeId = AdIdProvider.getGameListFeedId2();
        if (TextUtils.isEmpty(codeId)) {
            Logger3.d("gamesdk_ttListFeedAdM","loadAd gameListFeedId is empty");
            return;
        }

        if (adSlot == null) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(600, 150)
                    .setRewardName("金币")//奖励的名称
                    .setRewardAmount(3)//奖励的数量
                    .setAdCount(3)
                    //用户id
                    .setUserID("user123")
                    .build();
        }

        if (adNative == null) {
            // 创建TTAdNative对象
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(GameSdkConfig.getContext());
            } catch (Exception e) {
                e.printStackTrace();
                ErrorReport.reportError("createAdNative-游戏列表信息流", 0, e.getMessage());
            }
            //创建失败时不再请求
            if (adNative == null) {
                return;
            }
        }
        loading = true;
        Logger3.d("gamesdk_ttListFeedAdM","loadAd mCodeId:" + codeId + " mNeedLoadAdSize: " + needLoadSize);
        //调用feed广告请求接口
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                loading = false;
                Logger3.e("gamesdk_ttListFeedAdM","loadAd onError"
                        + "mTTAds.size: " + ads.size() + " mTryAdTime: " + tryTime + " code: " + code + " message: " + message);
                // An error is retried only when callbacks still outnumber ads; otherwise event 21
                // and the error are reported.
                if (tryTime < 1 && ads.size() < callbacks.size()) {
                    tryTime++;
                    loadAd();
                } else {
                    tryTime = 0;
                    reportEvent((byte) 21);
                    ErrorReport.reportError("onError-游戏列表信息流", code, message);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                loading = false;
                if (list == null || list.size() == 0) {
                    Logger3.d("gamesdk_ttListFeedAdM","loadAd onFeedAdLoad empty ad");
                    // An empty result requests again once, counting toward tryTime.
                    if (tryTime < 1) {
                        tryTime++;
                        loadAd();
                    } else {
                        tryTime = 0;
                    }
                    return;
                }
                // Success ends the retry streak.
                tryTime = 0;
                ads.addAll(list);
                Logger3.d("gamesdk_ttListFeedAdM","loadAd onFeedAdLoad"
                        + " size: " + list.size() + " total: " + ads.size());
                updateAds();
            }
        });
    }

    /**
     * Stores the target count that updateAds keeps loading toward, then starts a request.
     */
    public void loadAdWithSize(int size) {
        needLoadSize = size;
        loadAd();
    }

    public void showAd(int position, FeedAdCallback callback) {
        if (callback == null) {
            return;
        }
        int index = positions.indexOf(position);
        if (index > -1) {
            Logger3.i("gamesdk_ttListFeedAdM","showAd position: " + position + " index: " + index + " size: " + ads.size());
            // A repeated position keeps its index and replaces its callback, and an ad already
            // shown is delivered again to the new callback.
            callbacks.set(index, callback);
            if (ads.size() > index) {
                callback.onAdReady(ads.get(index));
                shownFlags.set(index, true);
            } else if (!loading){
                loadAd();
            }
        } else {
            positions.add(position);
            callbacks.add(callback);
            shownFlags.add(false);
            // Always the last index, since the position was just appended and was not in the list
            // before.
            int index1 = positions.indexOf(position);
            Logger3.i("gamesdk_ttListFeedAdM","showAd position: " + position + " newIndex: " + index1 + " size: " + ads.size());
            if (ads.size() > index1) {
                callback.onAdReady(ads.get(index1));
                shownFlags.set(index1, true);
            } else if (!loading){
                loadAd();
            }
        }
    }

    /**
     * May be called again for the same position when showAd repeats it, and otherwise from the
     * SDK's load callback.
     */
    public interface FeedAdCallback {
        void onAdReady(TTFeedAd ad);
    }

    private void reportEvent(byte status) {
        AdActionReport report = new AdActionReport();
        report.doReportEx("", codeId, "", status, "游戏列表信息流", "游戏列表信息流", "信息流", "穿山甲");
    }
}
