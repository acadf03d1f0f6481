/*
 * Keeps the game account session as a user record, held in memory under a lock and mirrored into
 * preferences; the getters read the preferences while the record is null. login keeps an existing
 * session, or else posts the common params to the auth endpoint when a restore payload is saved or
 * stashed, and to the guest endpoint otherwise. A successful response goes through
 * updateLoginInfo, which stores the token, uid, payload and login flag and passes the payload to
 * the pay listener. setRestorePayload stashes a payload before SDK start, or after start replaces
 * a changed one and logs in again. refreshToken swaps the token unless AdPlayUtils.isSameDay says
 * the stored refresh time is today.
 */
package unnamed;

import android.text.TextUtils;

import com.cmcm.cmgame.bean.CommonRes;
import com.cmcm.cmgame.bean.LoginInfoBean;
import com.cmcm.cmgame.bean.RefreshTokenBean;
import com.cmcm.cmgame.bean.UserInfoBean;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.RequestBody;

public class GameAccountManager {
    /**
     * Guards swaps of userInfo and the whole of updateLoginInfo, so two logins that finish
     * together store their fields one after the other instead of interleaved.
     */
    public final Object lock = new Object();

    /**
     * Null before any login and after clearLoginCache; while it is null, the getters fall back to
     * the preference cache.
     */
    public UserInfoBean userInfo;
    /**
     * Payload handed in by setRestorePayload before the SDK starts; resolveRestorePayload uses it
     * only when no saved payload exists.
     */
    public String restorePayload;

    public GameAccountManager() {
        // Runs when the singleton is built, so if the native library cannot be loaded,
        // construction fails and no instance exists.
        System.loadLibrary("native-gamesdk");
    }

    public String getToken2() {
        if (getUserInfo() != null) {
            return getUserInfo().getToken();
        }
        // With neither a record nor a cached token, this gives the empty string, which makes
        // isLoggedIn return false.
        return SpHelper.getString("key_biz_token_cache", "");
    }

    public long getUserId() {
        if (getUserInfo() != null) {
            return getUserInfo().getUid();
        }
        // 0 stands for no user; clearLoginCache writes the same value.
        return SpHelper.getLong("key_user_id_cache", 0L);
    }

    public String getRestorePayload() {
        if (getUserInfo() != null) {
            return getUserInfo().getRestorePayLoad();
        }
        return SpHelper.getString("key_restore_payload_cache", "");
    }

    /**
     * Accepts the login only when it carries a user record with a non-empty token; otherwise it
     * logs, reports a token error with codes 1 and 2, and leaves the current session as it was.
     */
    public void updateLoginInfo(LoginInfoBean loginInfoBean) {
        synchronized (lock) {
            UserInfoBean info = loginInfoBean.getUserInfo();
            if (info != null && !info.getToken().isEmpty()) {
                Logger3.info("gamesdk_Request", "updateLoginInfo loginInfo: " + info.getRestorePayLoad());
                // Memory is updated first, then each field is persisted so that a later process
                // can rebuild the session from preferences alone.
                setUserInfo(info);
                SpHelper.putString("key_biz_token_cache", info.getToken());
                SpHelper.putLong("key_user_id_cache", info.getUid());
                SpHelper.putString("key_restore_payload_cache", info.getRestorePayLoad());
                SpHelper.putBoolean("key_account_is_login", true);
                UserInfoBean.Mobile mobile = info.getMobile();
                // A missing mobile stores an empty masked number, so an earlier account's number
                // does not remain.
                SpHelper.putString("key_masked_mobile", mobile != null ? mobile.getMaskedMobile() : "");
                GameAccountListener listener = GameSdkConfig.getPayListener();
                // The pay listener is told only about a non-empty payload, and only if one is
                // registered.
                if (!TextUtils.isEmpty(info.getRestorePayLoad()) && listener != null) {
                    listener.onGameAccount(info.getRestorePayLoad());
                }
                return;
            }
            Logger3.warn("gamesdk_Request", "更新用户数据，token为空");
            new TokenErrorReport().reportTokenError(1, 2, "请求到的数据为空", "", "");
        }
    }

    public void release() {
        AccountReleaseHelper.release();
    }

    /**
     * Resets memory and every login field to the values the getters treat as logged out (empty
     * token, uid 0, empty payload, login flag false), and also empties the cmcp entry and sets its
     * expiry to -1.
     */
    public void clearLoginCache() {
        userInfo = null;
        SpHelper.putString("key_biz_token_cache", "");
        SpHelper.putLong("key_user_id_cache", 0L);
        SpHelper.putString("key_restore_payload_cache", "");
        SpHelper.putBoolean("key_account_is_login", false);
        SpHelper.putString("cmcp", "");
        SpHelper.putLong("cmcp-expire-time", -1L);
    }

    /**
     * The cache is written even without an in-memory record, so the new token still reaches
     * getToken2 through the fallback.
     */
    private void setToken2(String token) {
        if (getUserInfo() != null) {
            getUserInfo().setToken(token);
        }
        SpHelper.putString("key_biz_token_cache", token);
    }

    private void setUserInfo(UserInfoBean userInfo) {
        synchronized (lock) {
            this.userInfo = userInfo;
        }
    }

    private UserInfoBean getUserInfo() {
        synchronized (lock) {
            return userInfo;
        }
    }

    private void saveRestorePayload(String restorePayload) {
        if (getUserInfo() != null) {
            getUserInfo().setRestorePayLoad(restorePayload);
        }
        SpHelper.putString("key_restore_payload_cache", restorePayload);
    }

    /**
     * Clears the restore payload in memory and cache while setting the new identity, so
     * resolveRestorePayload can then only return the stashed field or empty.
     */
    public void setUserIdAndToken(long userId, String token) {
        if (getUserInfo() != null) {
            getUserInfo().setUid(userId);
            getUserInfo().setToken(token);
            getUserInfo().setRestorePayLoad("");
        }
        SpHelper.putLong("key_user_id_cache", userId);
        SpHelper.putString("key_biz_token_cache", token);
        SpHelper.putString("key_restore_payload_cache", "");
    }

    /**
     * With a network listener configured, registers a VIP state listener and asks that requester;
     * without one, membership is pulled through MemberInfoManager.
     */
    private void refreshVipState() {
        LoginVipService requester = GameSdkConfig.getNetworkListener();
        if (requester != null) {
            VipStateNotifier.register(new VipStateNotifier.Listener() {});
            requester.requestVipState();
        } else {
            MemberInfoManager.pullMembership();
        }
    }

    // 优先使用已保存的restorePayload，否则使用SDK初始化前暂存的restorePayload
    private String resolveRestorePayload() {
        // Example: saved "" and stashed "p" returns "p" and also saves "p", so later calls find it
        // in the record or the cache without the stash.
        String savedPayload = getRestorePayload();
        Logger3.info("gamesdk_Request", "getTrulyRestorePayload restorePayLoad: " + savedPayload + " tmpRestorePayLoad: " + restorePayload);
        if (!TextUtils.isEmpty(savedPayload)) {
            return savedPayload;
        }
        if (!TextUtils.isEmpty(restorePayload)) {
            saveRestorePayload(restorePayload);
            return restorePayload;
        }
        return "";
    }

    /**
     * Holder idiom: the instance, and with it the native library load, is created when getInstance
     * first touches this class, and class initialization makes that creation thread-safe.
     */
    public static final class InstanceHolder {
        public static final GameAccountManager instance = new GameAccountManager();

        public static GameAccountManager get() {
            return instance;
        }
    }

    public static GameAccountManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Both parts are required: uid 42 with an empty token, or uid 0 with any token, counts as
     * logged out.
     */
    public boolean isLoggedIn() {
        long userId = this.getUserId();
        String token = this.getToken2();
        return userId != 0 && !TextUtils.isEmpty(token);
    }

    /**
     * Calls back with false and a message for a bad URL, a missing common response, a non-zero
     * ret, an empty token or a transport error, and with true only after updateLoginInfo has run.
     */
    private void authLogin(final BoolStringCallback callback) {
        Logger3.info("gamesdk_Request", "开始AuthLogin");
        String url = ApiUrls.authLoginUrl;
        // Only URLs starting with http: or https: are posted; an empty URL or any other scheme
        // fails at once without a request.
        if (TextUtils.isEmpty(url) || !(url.startsWith("http:") || url.startsWith("https:"))) {
            Logger3.info("gamesdk_Request", "performAuthLogin error and url: " + url);
            callback.onResult(false, "AuthLogin: Invalid URL");
            return;
        }
        // One JSON string is both the body and the input for the headers; it is final so the
        // callbacks can attach it to error reports.
        final String jsonCommonParams = HttpUtil.buildCommonParamsJson();
        okhttp3.Headers headers = HttpUtil.buildHeaders(jsonCommonParams);
        RequestBody requestBody = RequestBody.create(HttpUtil.OCTET_STREAM_TYPE, jsonCommonParams);

        HttpUtil.postAsyncWithHeaders(url, headers, requestBody, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String body) {
                Gson gson = new Gson();
                LoginInfoBean loginInfo = gson.fromJson(body, LoginInfoBean.class);
                CommonRes commonRes = loginInfo.getRespCommon();
                if (commonRes == null) {
                    Logger3.warn("gamesdk_Request", "AuthLogin数据异常");
                    callback.onResult(false, "AuthLogin: Invalid RespCommon");
                    // Reports here all start with 4; the second code is 3 for a missing common
                    // response or a transport error, 1 for a non-zero ret and 2 for an empty
                    // token.
                    new TokenErrorReport().reportTokenError(
                            4, 3, "请求异常", jsonCommonParams, body);
                    return;
                }
                int ret = commonRes.getRet();
                if (ret != 0) {
                    Logger3.warn("gamesdk_Request", "AuthLogin失败，ret：" + ret);
                    callback.onResult(false, "AuthLogin: " + ret + " " + commonRes.getMsg());
                    new TokenErrorReport().reportTokenError(
                            4, 1, "请求失败", jsonCommonParams, body);
                    return;
                }
                Logger3.info("gamesdk_Request", "AuthLogin成功");
                // Checked before updateLoginInfo so that the caller hears about an empty token;
                // updateLoginInfo only logs and reports it and cannot change the callback result.
                if (loginInfo.getUserInfo().getToken().isEmpty()) {
                    callback.onResult(false, "AuthLogin: Empty Token");
                    Logger3.info("gamesdk_Request", "performAuthLogin，token为空");
                    new TokenErrorReport().reportTokenError(
                            4, 2, "请求到的数据为空", jsonCommonParams, body);
                    return;
                }
                // 更新登录信息
                updateLoginInfo(loginInfo);
                callback.onResult(true, null);
            }

            @Override
            public void onError(Throwable t) {
                Logger3.error("gamesdk_Request", "请求AuthLogin接口异常了：", t);
                callback.onResult(false, "AuthLogin: Post Failed " + t.getMessage());
                new TokenErrorReport().reportTokenError(
                        4, 3, "请求异常", jsonCommonParams, "error: "+t.getMessage());
            }
        });
    }

    /**
     * Same request flow as authLogin, sent to the tourist endpoint, with reports whose first code
     * is 1.
     */
    private void guestLogin(final BoolStringCallback callback) {
        Logger3.debug("gamesdk_Request", "get tourist account");
        String url = ApiUrls.touristLoginUrl;
        if (TextUtils.isEmpty(url) || !(url.startsWith("http:") || url.startsWith("https:"))) {
            Logger3.info("gamesdk_Request", "guestLogin error and url: " + url);
            callback.onResult(false, "GuestLogin: Invalid URL");
            return;
        }
        final String jsonCommonParams = HttpUtil.buildCommonParamsJson();
        okhttp3.Headers headers = HttpUtil.buildHeaders(jsonCommonParams);
        RequestBody requestBody = RequestBody.create(HttpUtil.OCTET_STREAM_TYPE, jsonCommonParams);

        HttpUtil.postAsyncWithHeaders(url, headers, requestBody, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String body) {
                Gson gson = new Gson();
                LoginInfoBean loginInfo = gson.fromJson(body, LoginInfoBean.class);
                CommonRes commonRes = loginInfo.getRespCommon();
                if (commonRes == null) {
                    Logger3.warn("gamesdk_Request", "游客登录数据异常");
                    callback.onResult(false, "GuestLogin: Invalid RespCommon");
                    new TokenErrorReport().reportTokenError(
                            1, 3, "请求异常", jsonCommonParams, body);
                    return;
                }
                int ret = commonRes.getRet();
                if (ret != 0) {
                    Logger3.warn("gamesdk_Request", "游客登录失败，ret：" + jsonCommonParams + " === " + body);
                    callback.onResult(false, "GuestLogin: " + ret + " " + commonRes.getMsg());
                    new TokenErrorReport().reportTokenError(
                            1, 1, "请求失败", jsonCommonParams, body);
                    return;
                }
                Logger3.info("gamesdk_Request", "游客登录成功");
                // 更新登录信息
                updateLoginInfo(loginInfo);
                callback.onResult(true, null);
            }

            @Override
            public void onError(Throwable t) {
                Logger3.error("gamesdk_Request", "游客登录失败", t);
                callback.onResult(false, "GuestLogin: Post Failed " + t.getMessage());
                new TokenErrorReport().reportTokenError(
                        1, 3, "请求异常", jsonCommonParams, "error: "+t.getMessage());
            }
        });
    }

    /**
     * An empty payload is ignored. With startGameSdk false, the web and login caches are cleared
     * and the payload is only stashed for login. With it true, only a payload that differs from
     * the cached one leads to clearing, saving, an auth login and, on success, refreshToken.
     */
    public void setRestorePayload(Boolean startGameSdk, String paramRestorePayload) {
        if (!TextUtils.isEmpty(paramRestorePayload)) {
            Logger3.info("gamesdk_Request", "setRestorePayload initedSDk: " + startGameSdk + " restorePayload: " + paramRestorePayload);
            if (!startGameSdk) {
                WebViewCacheCleaner.clearWebViewCache();
                clearLoginCache();
                restorePayload = paramRestorePayload;
            } else {
                // This local shadows the restorePayload field and reads preferences directly, so
                // the comparison is against the last persisted payload; the field stays unchanged
                // on this branch.
                String restorePayload = SpHelper.getString("key_restore_payload_cache","");
                Logger3.info("gamesdk_Request", "setRestorePayload initedSDk: true savedRestorePayLoad: " + restorePayload);
                if (!paramRestorePayload.equals(restorePayload)) {
                    WebViewCacheCleaner.clearWebViewCache();
                    clearLoginCache();
                    // Saved after clearLoginCache, because the clear would otherwise wipe it
                    // before authLogin runs.
                    saveRestorePayload(paramRestorePayload);
                    authLogin(new BoolStringCallback() {
                        @Override
                        public void onResult(Boolean success, String message) {
                            if (success) {
                                // refreshToken can still skip here, because clearLoginCache does
                                // not reset key_last_refresh_token, so a refresh already stored
                                // today holds.
                                refreshToken();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Example: with no session and no saved or stashed payload, guestLogin runs; with a stashed
     * "p", authLogin runs; with an existing session, VIP state is refreshed and success is
     * reported at once without a login request.
     */
    public void login(final BoolStringCallback callback) {
        if (!this.isLoggedIn()) {
            String payLoad = this.resolveRestorePayload();
            if (!TextUtils.isEmpty(payLoad)) {
                authLogin(callback);
            } else {
                guestLogin(callback);
            }
        } else {
            this.refreshVipState();
            callback.onResult(true, null);
        }
    }
    /**
     * Fire-and-forget: no callback; results go only to storage, the pay listener and error
     * reports.
     */
    public void refreshToken() {
        // 1. 检查登录状态
        if (!isLoggedIn()) {
            Logger3.info("gamesdk_Request", "未登录，不需要刷新token");
            return;
        }

        // 2. 检查是否今天已经刷新过
        long lastRefreshTime = SpHelper.getLong("key_last_refresh_token", 0L);
        // A stored 0 means no refresh yet, so the day check is skipped and the request goes out.
        if (lastRefreshTime > 0 && AdPlayUtils.isSameDay(lastRefreshTime)) {
            Logger3.info("gamesdk_Request", "今天刷新token已完成");
            return;
        }

        Logger3.info("gamesdk_Request", "开始刷新token");

        // 3. 检查刷新token接口地址
        String url = ApiUrls.refreshTokenUrl;
        if (TextUtils.isEmpty(url) || !(url.startsWith("http:") || url.startsWith("https:"))) {
            Logger3.info("gamesdk_Request", "performRefreshToken error and url: " + url);
            return ;
        }

        // 4. 执行接口
        final String jsonCommonParams = HttpUtil.buildCommonParamsJson();
        okhttp3.Headers headers = HttpUtil.buildHeaders(jsonCommonParams);
        RequestBody requestBody = RequestBody.create(HttpUtil.OCTET_STREAM_TYPE, jsonCommonParams);

        HttpUtil.postAsyncWithHeaders(url, headers, requestBody, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String body) {
                Gson gson = new Gson();
                RefreshTokenBean refreshTokenBean = gson.fromJson(body, RefreshTokenBean.class);
                CommonRes commonRes = refreshTokenBean.getRespCommon();
                // In this method a missing common response is reported as 2,1 and a non-zero ret
                // as 2,3.
                if (commonRes == null) {
                    Logger3.warn("gamesdk_Request", "刷新token数据异常");
                    new TokenErrorReport().reportTokenError(
                            2, 1, "请求失败", jsonCommonParams, body);
                    return;
                }
                int ret = commonRes.getRet();
                if (ret != 0) {
                    Logger3.warn("gamesdk_Request", "刷新token失败，ret：" + ret);
                    new TokenErrorReport().reportTokenError(
                            2, 3, "请求异常", jsonCommonParams, body);
                    return;
                }
                String newToken = refreshTokenBean.getRefreshToken();
                if (TextUtils.isEmpty(newToken)){
                    new TokenErrorReport().reportTokenError(
                            2, 2, "请求到的数据为空", jsonCommonParams, body);
                    return;
                }
                Logger3.info("gamesdk_Request", "刷新token成功");
                setToken2(refreshTokenBean.getRefreshToken());
                // The refresh time is stored only after a non-empty token arrives, so any failure
                // leaves the day unmarked and the next call tries again.
                SpHelper.putLong("key_last_refresh_token", System.currentTimeMillis());
                String restorePayLoad = refreshTokenBean.getRestorePayload();
                // A payload in the response replaces the saved one and is passed to the pay
                // listener; an empty one keeps the old payload.
                if (!TextUtils.isEmpty(restorePayLoad)) {
                    saveRestorePayload(refreshTokenBean.getRestorePayload());
                    GameAccountListener listener = GameSdkConfig.getPayListener();
                    if (listener != null){
                        listener.onGameAccount(refreshTokenBean.getRestorePayload());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                Logger3.error("gamesdk_Request", "请求刷新token接口异常了：", t);
                new TokenErrorReport().reportTokenError(
                        2, 3, "请求异常", jsonCommonParams, "error: "+t.getMessage());
            }
        });
    }
}
