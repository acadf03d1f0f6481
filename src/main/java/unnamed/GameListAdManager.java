/*
 * Loads native express feed ads for a game list and hands them to per-position callbacks. One
 * shared instance keeps three parallel lists: positions, callbacks and shownFlags. Index i in each
 * describes the i-th distinct position passed to showAd, and ads index i is the ad meant for it.
 * showAd registers or replaces a callback and binds an already loaded ad, or else starts a load.
 * Each successful load appends its ads, and dispatchAds binds them, loading again while ads are
 * fewer than needLoadAdSize or the callbacks. destroyAd empties every list.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

public class GameListAdManager {

    /**
     * Created lazily by getInstance; the constructor is public, so other instances can also exist.
     */
    private static GameListAdManager instance;
    private String codeId;
    /**
     * Target number of loaded ads, set through setNeedLoadAdSize; dispatchAds keeps requesting
     * until ads reaches it.
     */
    private int needLoadAdSize;
    /**
     * Counts retries after an error or an empty result; it is capped at one and then reset.
     */
    private int tryAdTime = 0;
    private TTAdNative adNative;
    private AdSlot adSlot;
    /**
     * Grows only through successful loads and is emptied only in destroyAd; the ad at index i
     * belongs to the callback at index i.
     */
    private List<TTNativeExpressAd> ads = new ArrayList<>();
    private List<AdShowCallback> callbacks = new ArrayList<>();
    private List<Integer> positions = new ArrayList<>();
    /**
     * Becomes true once the callback at the same index has been given its ad, so dispatchAds does
     * not bind it twice.
     */
    private List<Boolean> shownFlags = new ArrayList<>();
    private boolean loading = false;//是否正在加载广告

    public GameListAdManager() {

    }

    public static GameListAdManager getInstance() {
        if (instance == null) {
            synchronized (GameListAdManager.class) {
                if (instance == null) {
                    instance = new GameListAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Leaves needLoadAdSize, tryAdTime and loading as they are; clearing adSlot and adNative makes
     * the next loadAd build both again.
     */
    public void destroyAd() {
        Logger3.info("gamesdk_expressFeedAdM", "destroyAd");
        ads.clear();
        callbacks.clear();
        positions.clear();
        shownFlags.clear();
        adSlot = null;
        adNative = null;
    }

    public void loadAd() {
        // Cleared first so any early return below leaves no stale loading state; it is set again
        // just before a request goes out.
        loading = false;
        boolean gameListAdSwitch = AdPlayUtils.getInteractionAdTyped("", "game_list_ad_switch", true, boolean.class);
        if (!gameListAdSwitch) {
            Logger3.debug("gamesdk_expressFeedAdM", "loadAd gameListAdSwitch is false");
            return;
        }
        codeId = AdIdProvider.getGameListExpressFeedId2();
        if (TextUtils.isEmpty(codeId)) {
            Logger3.debug("gamesdk_expressFeedAdM", "loadAd gameListFeedId is empty");
            return;
        }
        // The slot is built once and reused, so a later codeId only takes effect after destroyAd
        // clears it.
        if (adSlot == null) {
            // Screen width in dp minus 15 dp on each side, so 360 becomes 330; a non-positive
            // result falls back to 330.
            float expressWith = (DisplayUtils.getWidthInDp(GameSdkConfig.getContext()) - 15 * 2);
            expressWith = expressWith > 0 ? expressWith : 330;
            float expressHeight = 0;
            // When this config exists, its width and height replace the computed width; otherwise
            // the height stays 0.
            if (AdIdProvider.getGameListExpressFeedConfig2() != null) {
                expressHeight = AdIdProvider.getGameListExpressFeedConfig2().getExpress_height();
                expressWith = AdIdProvider.getGameListExpressFeedConfig2().getExpress_width();
            }
            //信息流广告配置项
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setExpressViewAcceptedSize(expressWith, expressHeight)//期望的信息流广告大小
                    .setImageAcceptedSize(600, 150)
                    .setAdCount(3)//请求广告数量
                    .build();
        }
        if (adNative == null) {
            try {
                // A creation failure is reported and ends this load without setting loading.
                adNative = TTAdSdk.getAdManager().createAdNative(GameSdkConfig.getContext());
            } catch (Exception e) {
                e.printStackTrace();
                ErrorReport.reportError("createAdNative-游戏列表信息流", 0, e.getMessage());
            }
            if (adNative == null) {
                return;
            }
        }
        loading = true;
        Logger3.debug("gamesdk_expressFeedAdM", "loadAd mCodeId:" + codeId + " mNeedLoadAdSize: " + needLoadAdSize);
        // Every listener path clears loading, and the retry paths call loadAd again from inside
        // the callback.
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                loading = false;
                int adSize = ads.size();
                Logger3.error("gamesdk_expressFeedAdM", "loadAd onError mTTAds.size: " + adSize + " mTryAdTime: " + tryAdTime + " code: " + code + " message: " + message);
                // Retries only once, and only while fewer ads are loaded than callbacks wait;
                // tryAdTime is reset after giving up and on a non-empty load result.
                if (tryAdTime < 1 && adSize < callbacks.size()) {
                    tryAdTime++;
                    loadAd();
                } else {
                    tryAdTime = 0;
                    // Sent with action code 21 and the current codeId once retrying is given up.
                    reportAdEvent((byte) 21);
                    ErrorReport.reportError("onError-游戏列表信息流", code, message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                loading = false;
                if (list == null || list.size() == 0) {
                    Logger3.debug("gamesdk_expressFeedAdM", "loadAd onFeedAdLoad empty ad");
                    // An empty result requests again once, counting toward tryAdTime.
                    if (tryAdTime < 1) {
                        tryAdTime++;
                        loadAd();
                    } else {
                        tryAdTime = 0;
                    }
                } else {
                    tryAdTime = 0;
                    // New ads go after earlier ones, so they line up with callbacks in
                    // registration order.
                    ads.addAll(list);
                    if (SpHelper.isWriteLogOpen()) {
                        Logger3.debug("gamesdk_expressFeedAdM", "loadAd onFeedAdLoad size: " + list.size() + " total: " + ads.size());
                    }
                    //优先设置给正在等待展示广告的回调
                    dispatchAds();
                }
            }
        });
    }

    /**
     * 将已加载广告分配给对应回调
     */
    private void dispatchAds() {
        int adSize = ads.size();
        int callbackSize = callbacks.size();
        if (callbackSize > 0) {
            // Stops at the shorter list; with 3 ads and 5 callbacks, indices 0 to 2 are bound and
            // 3 and 4 keep waiting.
            for (int i = 0; i < adSize && i < callbackSize; i++) {
                if (!shownFlags.get(i)) {//只需要第一次展示的时候显示，防止多次显示
                    if (SpHelper.isWriteLogOpen()) {
                        Logger3.info("gamesdk_expressFeedAdM", "updateAd position: " + positions.get(i) + " size: " + adSize);
                    }
                    callbacks.get(i).bindAd(ads.get(i));
                    shownFlags.set(i, true);
                }
            }
        }
        // Each request asks for 3 ads, so with needLoadAdSize 5 a first load of 3 triggers
        // another; this chain continues only from successful loads.
        if (adSize < needLoadAdSize || adSize < callbackSize) {
            //需要加载更多广告，或者当前已加载广告小于回调数
            loadAd();
        }
    }

    /**
     * 设置当前需要的广告数量
     *
     * @param adSize 需要的广告数量
     */
    public void setNeedLoadAdSize(int adSize) {
        // Starts a load at once, even while one is running, because loadAd clears the loading flag
        // first.
        needLoadAdSize = adSize;
        loadAd();
    }

    public void showAd(int position, AdShowCallback showCallback) {
        if (showCallback == null) {
            return;
        }
        // positions never holds a duplicate, since a value is added only when indexOf finds none.
        int callbackIndex = positions.indexOf(position);
        if (callbackIndex > -1) {
            // A repeated position swaps in the new callback and rebinds its ad even when
            // shownFlags is already true.
            callbacks.set(callbackIndex, showCallback);
            if (SpHelper.isWriteLogOpen()) {
                Logger3.info("gamesdk_expressFeedAdM", "showAd position: " + position + " index: " + callbackIndex + " size: " + ads.size());
            }
            if (ads.size() > callbackIndex) {
                //设置已存在的广告
                showCallback.bindAd(ads.get(callbackIndex));
                shownFlags.set(callbackIndex, true);
            } else if (!loading) {
                loadAd();
            }
        } else {
            positions.add(position);
            callbacks.add(showCallback);
            shownFlags.add(false);//默认单次展示
            // The position was absent before the add, so this is the last index, callbacks.size()
            // - 1.
            int newIndex = positions.indexOf(position);
            if (SpHelper.isWriteLogOpen()) {
                Logger3.info("gamesdk_expressFeedAdM", "showAd position: " + position + " newIndex: " + newIndex + " size: " + ads.size());
            }
            if (ads.size() > newIndex) {
                showCallback.bindAd(ads.get(newIndex));
                shownFlags.set(newIndex, true);
            } else if (!loading) {
                loadAd();
            }
        }
    }

    /**
     * 上报广告数据
     *
     * @param actionType 上报的行为类型
     */
    private void reportAdEvent(byte actionType) {
        // Uses the codeId from the latest loadAd together with fixed labels for this ad placement.
        new AdActionReport().doReportEx(
                "",
                codeId,
                "",
                actionType,
                "游戏列表信息流",
                "游戏列表信息流",
                "模板信息流",
                "穿山甲");
    }

    /**
     * Receives the ad for a registered position, either straight from showAd or later from
     * dispatchAds.
     */
    public interface AdShowCallback {

        void bindAd(TTNativeExpressAd ad);
    }
}
