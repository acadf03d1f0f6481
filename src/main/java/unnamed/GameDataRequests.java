/*
 * Fetches the game SDK's remote configuration and recommendations on background tasks and posts
 * play-time reports. requestGameList starts the game-info and classify-tab fetches under one
 * shared latch. Each fetch compares its response with the copy in GameInfoRepository; on a
 * difference it stores the new data, writes it to a JSON file and sets an updated flag. The
 * waiting task then broadcasts action_refresh_game_list if a refresh was forced or either flag is
 * set. Related games are cached per game id or scene and fetched only on a miss, and the ad config
 * and support settings are fetched on demand.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cmcm.cmgame.gamedata.bean.CmGameAdConfig;
import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabsInfo;
import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;
import com.cmcm.cmgame.gamedata.bean.CmRelatedGameBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class GameDataRequests {
    /**
     * All three URLs are built once, when the class loads, from the host configured at that
     * moment. A host set later does not reach them, unlike the other endpoints here, which read
     * getHost() on each call.
     */
    public static final String classifyTabsUrl;
    public static final String gameInfoUrl;
    public static final String supportUrl;
    /**
     * Set to true by the fetches when remote data differed from the local copy, and read by
     * requestGameList after its latch opens. Nothing in this class sets them back to false, so
     * once set they keep triggering the refresh broadcast.
     */
    public static boolean classifyUpdated;
    public static boolean gameInfoUpdated;
    /**
     * Latch shared between requestGameList and the two fetches it starts. Each fetch reads it
     * once, when it is started, and counts that latch down.
     */
    public static CountDownLatch requestLatch;

    static {
        String gameBaseUrl = GameSdkConfig.getHost();
        gameInfoUrl = gameBaseUrl + "/xyx_sdk/config/get_game_info";
        classifyTabsUrl = GameSdkConfig.getHost() + "/xyx_sdk/config/get_style3_tabs";
        supportUrl = GameSdkConfig.getHost() + "/xyx_sdk/config/support";

    }

    /**
     * Starts both config fetches and, once both have finished, may broadcast a refresh; the call
     * itself returns immediately.
     */
    public static void requestGameList(final boolean z) {
        // The count of 2 matches the two fetches started below, each of which counts down once in
        // its finally block. The latch is published before they start, because each fetch takes
        // the current latch when it is started.
        final CountDownLatch latch = new CountDownLatch(2);
        // The whole sequence runs on a pool task because latch.await() blocks until both fetches
        // finish.
        ThreadPoolUtils.runAsync(new ThreadPoolUtils.TimedTask() {
            @Override
            public void run() {
                try {
                    // Holding the class lock while swapping the latch and starting both fetches
                    // keeps a concurrent requestGameList from replacing requestLatch between them,
                    // so both fetches capture the same latch.
                    synchronized (GameDataRequests.class) {
                        GameDataRequests.requestLatch = latch;
                        GameDataRequests.requestGameInfo();
                        GameDataRequests.requestClassifyTabs();
                    }
                    // Opens once both fetches have run their finally blocks, whether they
                    // succeeded, failed or found nothing new. An interrupt skips the broadcast and
                    // only prints the trace.
                    latch.await();
                    // z forces the broadcast; otherwise it is sent only when a fetch reported
                    // changed data.
                    if (z || GameDataRequests.isClassifyUpdated() || GameDataRequests.isGameInfoUpdated()) {
                        Logger3.info("gamesdk_GameData", "requestGameListConfig");
                        LocalBroadcastManager.getInstance(GameSdkConfig.getAppContext()).sendBroadcast(new Intent("action_refresh_game_list"));
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public String getTaskName() {
                return "GetNetworkData";
            }
        });
    }

    /**
     * Both request methods only delegate to the fetches. The fetches read requestLatch when
     * called, so outside requestGameList a latch must already be set.
     */
    public static void requestClassifyTabs() {
        fetchClassifyTabs();
    }


    public static void requestGameInfo() {
        fetchGameInfo();
    }

    /**
     * Pulls the classify tabs with a synchronous GET on a pool task. When they differ from
     * GameInfoRepository's copy, it replaces that copy and the cached file.
     */
    public static void fetchClassifyTabs() {
        // Read on the calling thread, before the task is queued, so this is the latch
        // requestGameList has just set.
        final CountDownLatch latch = GameDataRequests.getRequestLatch();
        ThreadPoolUtils.runAsync(new ThreadPoolUtils.TimedTask() {
            @Override
            public void run() {
                try {
                    Map<String, Object> params = new HashMap<>(3);
                    params.put("app_id", GameSdkConfig.getAppId());
                    params.put("ver", "1.2.2_20200513120439");
                    // uid is filled from the server time, turned into a decimal string.
                    params.put("uid", Long.toString(GameSdkConfig.getServerTime()));
                    params.put("platform", "android");
                    params.put("x", DeviceInfo4.getAndroidId(GameSdkConfig.getAppContext()));
                    // The support=iap parameter is sent only when pay-game display is enabled.
                    if (GameSdkConfig.isPayGameShowEnabled()) {
                        params.put("support", "iap");
                    }
                    ClassifyTabsResponse classifyTabsResponse =
                            HttpUtil.getSync(GameDataRequests.getClassifyTabsUrl(),
                                    params,
                                    ClassifyTabsResponse.class);
                    // A null response is only logged; the finally block still counts the latch
                    // down.
                    if (classifyTabsResponse == null) {
                        Logger3.error("gamesdk_GameData",
                                "Request " + GameDataRequests.getClassifyTabsUrl() + " error");
                    } else if (classifyTabsResponse.isSuccessful()) {
                        CmGameClassifyTabsInfo localTabInfo = GameInfoRepository.getClassifyTabsInfo();
                        CmGameClassifyTabsInfo netTabInfo = classifyTabsResponse.getTabsInfo();
                        // Change detection compares the two objects as Gson strings, so any field
                        // difference, including a missing local copy, counts as new data. Equal
                        // data leaves the repository, the file and the flag alone.
                        if (!TextUtils.equals(new Gson().toJson(localTabInfo), new Gson().toJson(netTabInfo))) {
                            Logger3.info("gamesdk_GameData", "getGameClassifyData success and net data is not equal to local data");
                            // Marked as remote before it is stored in the repository and written
                            // to the file.
                            netTabInfo.setFromRemote(true);
                            GameInfoRepository.setClassifyTabsInfo(netTabInfo);
                            // Without a storage directory the new data lives only in memory, but
                            // the updated flag is still set.
                            File storageDir = StorageUtil.getStorageDir(GameSdkConfig.getAppContext());
                            if (storageDir != null) {
                                // The file holds the Gson form of the net tab info under
                                // cmgamenet_classify_info_1.json; PathHelper adds the separator
                                // before the file name.
                                StorageUtil.writeText(PathHelper.appendSeparator(storageDir.getPath()) + "cmgamenet_classify_info_1.json", new Gson().toJson(netTabInfo));
                            }
                            GameDataRequests.setClassifyUpdated(true);
                        } else {
                            Logger3.info("gamesdk_GameData", "getGameClassifyData success and net data is equal to local data");
                        }
                    } else {
                        Logger3.error("gamesdk_GameData",
                                "Request " + GameDataRequests.getClassifyTabsUrl() +
                                        " error and ret:" + classifyTabsResponse.getRespCommon()
                                .getRet());
                    }
                } catch (Exception e) {
                    // Any exception, including a malformed response, is logged and swallowed so
                    // the finally block can still release the latch.
                    Logger3.errorWithCause("gamesdk_GameData", "GetGameClassifyData error", e);
                } finally {
                    latch.countDown();
                }
            }

            @Override
            public String getTaskName() {
                return "getGameClassifyData";
            }
        });
    }

    /**
     * Follows the same flow as fetchClassifyTabs, for the SDK game info. Each of the two fetches
     * counts the shared latch down once.
     */
    public static void fetchGameInfo() {
        final CountDownLatch latch = GameDataRequests.getRequestLatch();
        ThreadPoolUtils.runAsync(new ThreadPoolUtils.TimedTask() {
            @Override
            public void run() {
                try {
                    Map<String, Object> params = new HashMap<>(3);
                    params.put("app_id", GameSdkConfig.getAppId());
                    params.put("ver", "1.2.2_20200513120439");
                    params.put("uid", Long.toString(GameSdkConfig.getServerTime()));
                    params.put("platform", "android");
                    params.put("x", DeviceInfo4.getAndroidId(GameSdkConfig.getAppContext()));
                    if (GameSdkConfig.isPayGameShowEnabled()) {
                        params.put("support", "iap");
                    }
                    GameInfoResponse gameInfoResponse =
                            HttpUtil.getSync(GameDataRequests.getGameInfoUrl(), params, GameInfoResponse.class);
                    // A null response, a server error and any exception are only logged and leave
                    // gameInfoUpdated untouched.
                    if (gameInfoResponse == null) {
                        Logger3.error("gamesdk_GameData",
                                "Request " + GameDataRequests.getGameInfoUrl() + " error");
                    } else if (gameInfoResponse.isSuccessful()) {
                        CmGameSdkInfo localSdkInfo = GameInfoRepository.getGameSdkInfo();
                        CmGameSdkInfo netSdkInfo = gameInfoResponse.getSdkInfo();
                        // Same Gson-string comparison as for the tabs: only a difference stores
                        // the net copy and sets gameInfoUpdated.
                        if (!TextUtils.equals(new Gson().toJson(localSdkInfo), new Gson().toJson(netSdkInfo))) {
                            Logger3.info("gamesdk_GameData",
                                    "getGameData success and net data is not equal to local data");
                            netSdkInfo.setFromRemote(true);
                            GameInfoRepository.setGameSdkInfo(netSdkInfo);
                            File storageDir = StorageUtil.getStorageDir(GameSdkConfig.getAppContext());
                            if (storageDir != null) {
                                // Written to cmgamenetinfo.json in the storage directory as the
                                // Gson form of the net info.
                                StorageUtil.writeText(PathHelper.appendSeparator(storageDir.getPath()) + "cmgamenetinfo.json", new Gson().toJson(netSdkInfo));
                            }
                            GameDataRequests.setGameInfoUpdated(true);
                        } else {
                            Logger3.info("gamesdk_GameData", "getGameData success and net data is equal to local data");
                        }
                    } else {
                        Logger3.error("gamesdk_GameData",
                                "Request " + GameDataRequests.getGameInfoUrl() +
                                        " error and ret:" + gameInfoResponse.getRespCommon().getRet());
                    }
                } catch (Exception e) {
                    Logger3.errorWithCause("gamesdk_GameData", "GetGameData error", e);
                } finally {
                    latch.countDown();
                }
            }

            @Override
            public String getTaskName() {
                return "getGameData";
            }
        });
    }

    /**
     * Public entry to buildSceneJson for the related-games request body.
     */
    public static String getSceneParams(String str, String str1) {
        return buildSceneJson(str, str1);
    }

    /**
     * z selects the default ad config path; otherwise str is used as a path segment. For example,
     * str "abc" gives host + /gamesdk/abc/cmgamesdk_ad_config.json.
     */
    public static void requestAdConfig(String str, boolean z) {
        final String str1;
        if (z) {
            str1 = GameSdkConfig.getHost() + "/gamesdk/default/cmgamesdk_ad_config.json";
        } else {
            str1 = GameSdkConfig.getHost() + "/gamesdk/" + str + "/cmgamesdk_ad_config.json";
        }
        ThreadPoolUtils.runAsync(new ThreadPoolUtils.TimedTask() {
            @Override
            public void run() {
                try {
                    String post2 = HttpUtil.post2(str1, null, null);
                    Logger3.info("gamesdk_GameData", "getGameAdConfigData got response:" + post2.length());
                    // An empty body changes nothing. A non-empty one is parsed, replaces the
                    // repository ad config and is written to disk as the raw response text rather
                    // than re-serialized.
                    if (!TextUtils.isEmpty(post2)) {
                        CmGameAdConfig cmGameAdConfig = new Gson().fromJson(post2, CmGameAdConfig.class);
                        cmGameAdConfig.setFromRemote(true);
                        GameInfoRepository.setAdConfig(cmGameAdConfig);
                        File storageDir = StorageUtil.getStorageDir(GameSdkConfig.getAppContext());
                        if (storageDir != null) {
                            StorageUtil.writeText(PathHelper.appendSeparator(storageDir.getPath()) + "cmgamenet_ad_config.json", post2);
                        }
                    }
                } catch (Exception e) {
                    Logger3.errorWithCause("gamesdk_GameData", "GetGameAdConfigData error", e);
                }
            }

            @Override
            public String getTaskName() {
                return "getGameAdConfigData";
            }
        });
    }

    /**
     * Returns at once, logging only, when the repository already has related games for the key;
     * otherwise fetches them on a pool task. The key is the game id str2 when given, else the
     * scene str.
     */
    public static void requestRelatedGames(final String str, final String str2) {
        List<CmRelatedGameBean> related;
        if (!TextUtils.isEmpty(str2)) {
            related = GameInfoRepository.getRelatedGames(str2);
        } else {
            related = GameInfoRepository.getRelatedGames(str);
        }
        // A null or empty cached list counts as a miss.
        if (related != null && related.size() > 0) {
            if (SpHelper.isWriteLogOpen()) {
                Logger3.debug("gamesdk_GameDataRequest",
                        "getGameRecommendRelatedData scene: " + str + " gameId: " + str2);
            }
        } else {
            ThreadPoolUtils.runAsync(new ThreadPoolUtils.TimedTask() {
                @Override
                public void run() {
                    try {
                        String body = GameDataRequests.getSceneParams(str, str2);

                        RelatedGamesResponse relatedGamesResponse =
                                HttpUtil.postSync(GameSdkConfig.getHost() + "/xyx-personalize/recommend/related_games",
                                HttpUtil.buildHeaders(body), null, body, RelatedGamesResponse.class);
                        if (relatedGamesResponse != null && relatedGamesResponse.isSuccessful()) {
                            List<CmRelatedGameBean> related2 = relatedGamesResponse.getRelatedGames();
                            // An empty result is not cached, so the next call for the same key
                            // asks the server again.
                            if (related2 != null && related2.size() > 0) {
                                Logger3.info("gamesdk_GameDataRequest",
                                        "getGameRecommendRelatedData success and scene: " + str);
                                // Stored under the same key chosen for the cache lookup above, so
                                // later calls find it.
                                if (!TextUtils.isEmpty(str2)) {
                                    GameInfoRepository.putRelatedGames(str2, related2);
                                } else {
                                    GameInfoRepository.putRelatedGames(str, related2);
                                }
                            }
                        } else {
                            Logger3.error("gamesdk_GameDataRequest",
                                    "getGameRecommendRelatedData error and scene: " + str);
                        }
                    } catch (Exception e) {
                        Logger3.errorWithCause("gamesdk_GameDataRequest", "getGameRecommendRelatedData error",
                                e);
                    }
                }

                @Override
                public String getTaskName() {
                    return "getGameRecommendRelatedData";
                }
            });
        }
    }

    /**
     * Posts a game's data only when VIP is enabled in the SDK config; otherwise it logs and
     * returns.
     */
    public static void reportPlayTime(final String str, final String str2) {
        if (!GameSdkConfig.isVipEnabled()) {
            Logger3.warn("gamesdk_GameData", "reportTotalPlayTime => Ignore for setting");
        } else {
            ThreadPoolUtils.runAsync(new ThreadPoolUtils.TimedTask() {
                @Override
                public void run() {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        JSONObject jSONObject2 = new JSONObject();
                        // The common block holds the account token, server-time uid, Android id
                        // and app id, the same fields reportGameTime sends.
                        jSONObject2.put("token", GameAccountManager.getInstance().getToken2());
                        jSONObject2.put("uid", String.valueOf(GameSdkConfig.getServerTime()));
                        jSONObject2.put("device_id", DeviceInfo4.getAndroidId(GameSdkConfig.getAppContext()));
                        jSONObject2.put("app_id", GameSdkConfig.getAppId());
                        jSONObject.put("common", jSONObject2);
                        jSONObject.put("game_id", str);
                        // str2 must be JSON object text. Anything else throws JSONException, which
                        // the catch logs, and nothing is sent.
                        jSONObject.put("game_data", new JSONObject(str2));
                        // postAsync returns without waiting; the callback only logs the outcome.
                        HttpUtil.postAsync(GameSdkConfig.getHost() + "/xyxjili/gamedata/report",
                                RequestBody.create(HttpUtil.JSON_TYPE, jSONObject.toString()),
                                new HttpUtil.HttpCallback() {
                            @Override
                            public void onSuccess(String str) {
                                Logger3.debug("gamesdk_GameData", "reportTotalPlayTime onSuccess: " + str);
                            }

                            @Override
                            public void onError(Throwable th) {
                                Logger3.errorWithCause("gamesdk_GameData", "reportTotalPlayTime onFailure: ", th);
                            }
                        });
                    } catch (Exception e) {
                        Logger3.errorWithCause("gamesdk_GameData", "reportTotalPlayTime error", e);
                    }
                }

                @Override
                public String getTaskName() {
                    return "reportTotalPlayTime";
                }
            });
        }
    }

    /**
     * Builds the body by string concatenation. For scene "home" and game id "g1" the result is
     * {"common":{...},"scene":"home","scene_params":{"last_played_game":"g1"},"count":8,"x":"<Android
     * id>"}. With no game id the scene_params entry is left out.
     */
    public static String buildSceneJson(String str, String str1) {
        StringBuilder sb = new StringBuilder();
        sb.append("{\"common\":" + new CommonParams().toJsonString() + ",");
        sb.append("\"scene\":\"" + str + "\",");
        if (!TextUtils.isEmpty(str1)) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("last_played_game", str1);
            sb.append("\"scene_params\":" + jsonObject.toString() + ",");
        }
        // count is fixed at 8 and always follows the earlier parts, so each trailing comma before
        // it is valid.
        sb.append("\"count\":8,");
        sb.append("\"x\":\"" + DeviceInfo4.getAndroidId(GameSdkConfig.getAppContext()) + "\"}");
        return sb.toString();
    }

    public static boolean setClassifyUpdated(boolean z) {
        classifyUpdated = z;
        return z;
    }

    /**
     * Null until requestGameList first runs.
     */
    public static CountDownLatch getRequestLatch() {
        return requestLatch;
    }

    /**
     * Reports play time i for game str. Unlike reportPlayTime, it is not gated on the VIP setting,
     * and it sends gameid and gametime instead of game_data.
     */
    public static void reportGameTime(final String str, final int i) {
        ThreadPoolUtils.runAsync(new ThreadPoolUtils.TimedTask() {
            @Override
            public void run() {
                try {
                    JSONObject jSONObject = new JSONObject();
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("token", GameAccountManager.getInstance().getToken2());
                    jSONObject2.put("uid", String.valueOf(GameSdkConfig.getServerTime()));
                    jSONObject2.put("device_id", DeviceInfo4.getAndroidId(GameSdkConfig.getAppContext()));
                    jSONObject2.put("app_id", GameSdkConfig.getAppId());
                    jSONObject.put("common", jSONObject2);
                    jSONObject.put("gameid", str);
                    jSONObject.put("gametime", i);
                    HttpUtil.postAsync(GameSdkConfig.getHost() + "/xyxjili/gametime_report",
                            RequestBody.create(HttpUtil.JSON_TYPE, jSONObject.toString()),
                            new HttpUtil.HttpCallback() {
                        @Override
                        public void onSuccess(String str) {
                            Logger3.debug("gamesdk_GameData", "reportTotalPlayTime onSuccess: " + str);
                        }

                        @Override
                        public void onError(Throwable th) {
                            Logger3.errorWithCause("gamesdk_GameData", "reportTotalPlayTime onFailure: ", th);
                        }
                    });
                } catch (Exception e) {
                    Logger3.errorWithCause("gamesdk_GameData", "reportTotalPlayTime error", e);
                }
            }

            @Override
            public String getTaskName() {
                return "reportTotalPlayTime";
            }
        });
    }

    /**
     * Fetches the support settings only when supportUrl starts with http: or https:. Because the
     * URL is host plus a path, an empty host yields a bare path and the request is skipped with a
     * log line.
     */
    public static void requestSupportConfig() {
        if (TextUtils.isEmpty(supportUrl) || (!supportUrl.startsWith("http:") &&
                !supportUrl.startsWith("https:"))) {
            Logger3.info("gamesdk_GameDataRequest", "getConfigSupport error and url: " + supportUrl);
        } else {
            ThreadPoolUtils.runAsync(new ThreadPoolUtils.TimedTask() {
                @Override
                public void run() {
                    try {
                        Map<String, Object> params = new HashMap<>(3);
                        params.put("app_id", GameSdkConfig.getAppId());
                        // ver is sent as the integer 101 here, while the other config requests
                        // send a build string.
                        params.put("ver", 101);
                        params.put("uid", Long.toString(GameSdkConfig.getServerTime()));
                        SupportResponse supportResponse = HttpUtil.getSync(GameDataRequests.getSupportUrl(), params, SupportResponse.class);
                        if (supportResponse == null) {
                            Logger3.error("gamesdk_GameDataRequest",
                                    "getConfigSupport Request " + GameDataRequests.getSupportUrl() + " error");
                        } else if (supportResponse.isSuccessful()) {
                            String h5PayUrl = supportResponse.getH5PayUrl();
                            Logger3.info("gamesdk_GameDataRequest",
                                    "getConfigSupport h5PayUrl: " + h5PayUrl);
                            // Only a non-empty h5PayUrl is stored in preferences under h5pay_url,
                            // so an empty value keeps the previous one.
                            if (!TextUtils.isEmpty(h5PayUrl)) {
                                SpHelper.putString("h5pay_url", h5PayUrl);
                            }
                        } else {
                            Logger3.error("gamesdk_GameDataRequest",
                                    "getConfigSupport Request " + GameDataRequests.getSupportUrl() +
                                            " error and ret:" + supportResponse.getRespCommon().getRet());
                        }
                    } catch (Exception e) {
                        Logger3.errorWithCause("gamesdk_GameDataRequest", "getConfigSupport error", e);
                    }
                }

                @Override
                public String getTaskName() {
                    return "getConfigSupport";
                }
            });
        }
    }

    public static boolean isClassifyUpdated() {
        return classifyUpdated;
    }

    public static boolean isGameInfoUpdated() {
        return gameInfoUpdated;
    }

    public static boolean setGameInfoUpdated(boolean z) {
        gameInfoUpdated = z;
        return z;
    }

    public static String getGameInfoUrl() {
        return gameInfoUrl;
    }

    public static String getClassifyTabsUrl() {
        return classifyTabsUrl;
    }

    public static String getSupportUrl() {
        return supportUrl;
    }
}
