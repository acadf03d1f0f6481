/*
 * Supplies a game token to waiting callers. addTokenCallback queues a callback and calls
 * getGameToken, which logs in first if needed. getGameToken answers at once from the stored token
 * while it is unexpired, and calls requestGameToken when the stored token is unusable or the last
 * fetch is over an hour old. requestGameToken posts from a pool thread and stores a good result,
 * resetting retryCount; on failure it goes through retryOrFail, which allows up to three more
 * attempts before reporting the error. Results reach callers through dispatchTokenResult, which
 * hands a single result to all callbacks queued at that moment.
 */
package unnamed;

import android.text.TextUtils;

import com.cmcm.cmgame.bean.GameTokenBean;
import com.cmcm.cmgame.bean.ResponseBean;
import com.cmcm.cmgame.bean.TokenGetBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the game token in SpHelper under "cmcp", with its expiry in seconds under
 * "cmcp-expire-time". All state is static; the waiting callbacks are guarded by the class lock,
 * since network results arrive on a pool thread.
 */
public class GameTokenManager {

    /**
     * Failed attempts since the last success or final failure, and reset to 0 by both. Because a
     * retry happens while retryCount < 3, one request gets at most four attempts: the first plus
     * three retries.
     */
    public static int retryCount;
    /**
     * Wall-clock millis of the last successful fetch in this process; 0 means no fetch yet, which
     * isTokenExpired treats as expired.
     */
    public static long lastTokenTime;

    public static int setRetryCount(int count) {
        retryCount = count;
        return count;
    }

    public static long setLastTokenTime(long time) {
        lastTokenTime = time;
        return time;
    }

    /**
     * Callers waiting for the next token result; dispatchTokenResult drains the whole list at
     * once.
     */
    public static ArrayList<GameTokenCallback> pendingCallbacks = new ArrayList<>();

    public static void saveGameToken(GameTokenBean newGameToken) {
        storeGameTokenLocal(newGameToken);
    }

    public static void retryOnError(HttpUtil.HttpCallback query, String error) {
        retryOrFail(query, error);
    }

    /**
     * A callback is answered by the first dispatchTokenResult after it is queued, whether that
     * result comes from the stored token or from a network reply.
     */
    public static void addTokenCallback(GameTokenCallback cb) {
        synchronized (GameTokenManager.class) {
            pendingCallbacks.add(cb);
        }
        getGameToken();
    }

    public static void notifyTokenResult(String gameToken, String errorMsg) {
        dispatchTokenResult(gameToken, errorMsg);
    }

    public static String getGameToken() {
        HttpUtil.HttpCallback query = new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String gameToken) {
                notifyTokenResult(gameToken, null);
            }

            @Override
            public void onError(Throwable e) {
                notifyTokenResult(null, e.getMessage());
            }
        };

        // When not logged in, login runs first and the fetch starts only if login succeeds; a
        // failed login passes its string on as the error. Null is returned at once because the
        // token arrives later through the callbacks.
        if (!GameAccountManager.getInstance().isLoggedIn()) {
            GameAccountManager.getInstance().login(new BoolStringCallback() {
                @Override
                public void onResult(Boolean loggedIn, String gameToken) {
                    if (loggedIn) {
                        requestGameToken(query);
                    } else {
                        notifyTokenResult(null, gameToken);
                    }
                }
            });
            return null;
        }

        // The stored expiry is in seconds, so the current time is also converted to seconds.
        String gameToken = SpHelper.getString("cmcp", null);
        long expireTime = SpHelper.getLong("cmcp-expire-time", 0);
        long curTimeSecs = System.currentTimeMillis() / 1000;

        Logger3.debug("gamesdk_token", "getGameToken"
                + " isLogin: " + GameAccountManager.getInstance().isLoggedIn()
                + " gameToken: " + maskToken(gameToken)
                + " expireTime: " + expireTime
                + " curTimeSecs: " + curTimeSecs);

        boolean availableGameToken = AppUtils.isLongEnough(gameToken);
        // The refresh and the dispatch below are independent checks. On the first call after
        // start, for example, lastTokenTime is 0, so a refresh runs even though a still-valid
        // stored token is dispatched right away.
        if (!availableGameToken || isTokenExpired()) {
            requestGameToken(query);
        }

        // A stored token past its expiry is not dispatched here but is still returned; waiting
        // callbacks then get the network result instead.
        if (availableGameToken && curTimeSecs < expireTime) {
            dispatchTokenResult(gameToken, null);
        }
        return gameToken;
    }

    public static boolean isTokenExpired() {
        long curTime = System.currentTimeMillis();

        // 第一次获取 token, 认为 token 失效
        if (lastTokenTime == 0) {
            return true;
        }

        // Example: a fetch at time t checked at t + 3,600,001 ms gives a delta just over one hour,
        // so the token counts as expired; a delta of exactly 3,600,000 does not.
        long delta = curTime - lastTokenTime;

        if (delta > TimeUnit.HOURS.toMillis(1)) {
            // 1 hour expired
            return true;
        }
        return false;
    }

    public static void retryOrFail(HttpUtil.HttpCallback query, String error) {
        // Each retryCount of 0, 1 or 2 allows one more request. At 3 the counter resets and the
        // error goes to query.onError, which ends in dispatchTokenResult with a null token and
        // this error text.
        if (retryCount < 3) {
            retryCount++;
            requestGameToken(query);
        } else {
            retryCount = 0;
            storeGameTokenLocal(null);

            if (query != null) {
                query.onError(new RuntimeException(error));
            }
        }
    }

    public static void requestGameToken(HttpUtil.HttpCallback query) {
        String savedGameToken = SpHelper.getString("cmcp", "");
        long expireTime = SpHelper.getLong("cmcp-expire-time", -1);
        long curTimeSecs = System.currentTimeMillis() / 1000;

        // 30 days is 2,592,000 seconds. isTempGameToken is true when the stored expiry lies more
        // than 30 days ahead (it is false for the default of -1), and it is used only in log
        // lines.
        long expire = expireTime - (30 * 24 * 60 * 60);
        boolean isTempGameToken = expire > curTimeSecs;
        final String token = GameAccountManager.getInstance().getToken2();
        // Without the account token no request is made and query is never called, so queued
        // callbacks keep waiting for a later dispatch.
        if (TextUtils.isEmpty(token)) {
            Logger3.debug("gamesdk_token",
                    "requestH5GameToken token is null and isTempGameToken: " + isTempGameToken
                            + " savedGameToken: " + maskToken(savedGameToken));
            return;
        }
        // The network work runs on the pool, so query callbacks and any retries happen off the
        // caller's thread.
        ThreadPoolUtils.runAsync(new ThreadPoolUtils.TimedTask() {
            @Override
            public String getTaskName() {
                return "initGameAccountInfo";
            }

            @Override
            public void run() {
                TokenGetBean tokenGetBean = new TokenGetBean();
                tokenGetBean.setApp_id(CmGameSdk.getCmGameAppInfo().getAppId());
                tokenGetBean.setToken(token);
                List<String> list = new ArrayList<>();
                list.add("cmcp");
                tokenGetBean.setChannel_id(list);
                String requestData = JsonUtils.toJson2(tokenGetBean);
                String tokenUrl = GameTokenUrl.getTokenUrl();
                try {
                    Logger3.debug("gamesdk_token", "getTokenUrl: " + tokenUrl);
                    String response = HttpUtil.post2(tokenUrl, null, requestData);
                    ResponseBean responseBean = (ResponseBean) JsonUtils.fromJsonToken(new TypeToken<ResponseBean>() {
                    }, response);
                    // Success needs a successful ResponseBean and a "cmcp" entry in its data map;
                    // the request names "cmcp" as its only channel.
                    if (responseBean != null && responseBean.isSuccess()) {
                        Map<String, GameTokenBean> data = responseBean.getData();
                        GameTokenBean gameTokenBean = null;
                        if (data != null) {
                            gameTokenBean = data.get("cmcp");
                        }
                        if (gameTokenBean != null) {
                            String game_token = gameTokenBean.getGame_token();
                            long expire_time = gameTokenBean.getExpire_time();
                            Logger3.debug("gamesdk_token",
                                    "saveGameTokenToLocal"
                                            + " isTempGameToken: " + isTempGameToken
                                            + " game_token: " + maskToken(game_token)
                                            + " expire_time: " + expire_time);
                            // The token is stored and lastTokenTime stamped before query runs, so
                            // a callback reached through onSuccess that calls getGameToken sees
                            // the fresh state.
                            saveGameToken(gameTokenBean);
                            setLastTokenTime(System.currentTimeMillis());
                            setRetryCount(0);
                            if (query != null) {
                                query.onSuccess(game_token);
                            }
                        } else {
                            Logger3.debug("gamesdk_token", "initGameAccountInfo fail response: " + response);
                            new TokenErrorReport().reportTokenError(3, 2, "请求到的数据为空", requestData,
                                    response);
                            // Each failure branch goes through retryOnError, which may schedule
                            // another pool task from inside this one.
                            retryOnError(query, "GetToken: Missing data");
                        }
                    } else {
                        Logger3.debug("gamesdk_token", "initGameAccountInfo fail2 response: " + response);
                        // A null ResponseBean is reported as a network error; otherwise the
                        // server's code and message form the error text.
                        String errorTip = ("GetToken: " + (null == responseBean ? "Network error" : responseBean.getCode() + " " + responseBean.getMsg()));
                        retryOnError(query, errorTip);
                        new TokenErrorReport().reportTokenError(3, 1, "请求失败", requestData,
                                response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger3.debug("gamesdk_token", "initGameAccountInfo fail3 e: " + e.getMessage());
                    retryOnError(query, "Exception: " + e.getMessage());
                    new TokenErrorReport().reportTokenError(3, 3, "请求异常", requestData,
                            "requestH5GameToken error" + e.getMessage());
                }
            }
        });
    }

    public static void dispatchTokenResult(String gameToken, String errorMsg) {
        // A token that fails AppUtils.isLongEnough counts as no token. Callbacks then get a null
        // token and errorMsg, or "Invalid GameToken" when errorMsg is empty, as with a successful
        // reply whose game_token is empty.
        boolean resultValid = AppUtils.isLongEnough(gameToken);
        String token = (resultValid ? gameToken : null);
        String url = resultValid ? null : errorMsg;
        if (!resultValid && TextUtils.isEmpty(url)) {
            url = "Invalid GameToken";
        }
        List<GameTokenCallback> callbacks;
        // The list is copied and cleared under the lock, then the callbacks run outside it. A
        // callback that queues itself again through addTokenCallback therefore lands in the fresh
        // list for the next result, not in the list being iterated.
        synchronized (GameTokenManager.class) {
            callbacks = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
        }
        int size = callbacks.size();
        if (size > 0) {
            Logger3.debug("gamesdk_token", "onGameTokenResult => gameToken [" + maskToken(gameToken) + "]");
            for (int i = 0; i < size; i++) {
                GameTokenCallback cb = callbacks.get(i);
                if (cb != null) {
                    cb.onResult(token, url);
                }
            }
        }
    }

    public static void storeGameTokenLocal(GameTokenBean newGameToken) {
        // A null bean leaves the stored token and expiry untouched.
        if (newGameToken != null) {
            SpHelper.putString("cmcp", newGameToken.getGame_token());
            SpHelper.putLong("cmcp-expire-time", newGameToken.getExpire_time());
        }
    }

    // Keeps token values out of log output
    private static String maskToken(String token) {
        // Null or empty input is returned as is, so logs still show that the token is absent; any
        // other value prints as "***".
        return TextUtils.isEmpty(token) ? token : "***";
    }
}
