/*
 * Process-wide static store for the SDK's context and application, app id and key, user id,
 * feature switches and listener slots. Most members are plain static getters and setters, and
 * several setters are aliases that write the same field. isLoginEnabled and isPayGameShowEnabled
 * each combine a local switch with a value looked up through AdPlayUtils.getInteractionAdTyped.
 * The VIP callback list is the only state guarded by a lock, and add, remove and notify all
 * synchronize on it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class GameSdkConfig {
    /**
     * Written by setContext and returned by both getContext and getAppContext. GameDataLoader
     * reads it for every asset and storage load, so it must be set before data is loaded.
     */
    public static Context appContext;
    public static boolean initialized;
    /**
     * Starts empty rather than null, so getUserId returns an empty string until setUserId runs.
     */
    public static String userId = "";
    public static String appId;
    public static String appKey;
    public static boolean gameMenuEnabled = false;
    public static boolean floatBallEnabled = false;
    public static GameAdCallback loginListener;
    public static GameClickCallback gameListener;
    public static GameStateListener adListener;
    public static GamePlayTimeListener sdkListener;
    public static GameListReadyCallback shareListener;

    public static GameListReadyCallback getShareListener() {
        return shareListener;
    }

    public static void setShareListener(GameListReadyCallback listener) {
        shareListener = listener;
    }

    public static GameAccountListener getPayListener() {
        return payListener;
    }

    public static void setPayListener(GameAccountListener listener) {
        payListener = listener;
    }

    public static GameAccountListener payListener;

    public static boolean splashEnabled;
    public static boolean floatBallVisible = true;
    public static GameExitInfoCallback exitListener;
    /**
     * Starts with GlideImageLoader; setNetProvider replaces it with whatever is passed, null
     * included.
     */
    public static ImageLoader2 netProvider = new GlideImageLoader();
    public static boolean payGameShowSwitch = false;
    public static boolean vipEnabled = false;
    /**
     * Guarded by synchronizing on the list itself; it is final, so the lock object never changes.
     */
    public static final List<VipStatusCallback> vipCallbacks = new LinkedList<>();
    public static boolean loginSwitch = false;
    public static Application application;
    public static boolean exitDialogEnabled = false;
    public static boolean autoLoginEnabled = true;
    public static boolean loginGlobalEnabled = true;
    public static LoginVipService networkListener;
    public static boolean importEnabled = false;

    public static String getAppKey() {
        return appKey;
    }

    public static ImageLoader2 getNetProvider() {
        return netProvider;
    }

    public static void setAppKey(String id) {
        appKey = id;
    }

    public static void setNetProvider(ImageLoader2 provider) {
        netProvider = provider;
    }

    public static void setLoginListener(GameAdCallback listener) {
        loginListener = listener;
    }

    public static boolean isSplashEnabled() {
        return splashEnabled;
    }

    public static void setSplashEnabled(boolean enabled) {
        splashEnabled = enabled;
    }

    public static GameClickCallback getGameListener() {
        return gameListener;
    }

    public static void setGameListener(GameClickCallback gameListener) {
        GameSdkConfig.gameListener = gameListener;
    }

    public static boolean isGameMenuEnabled() {
        return gameMenuEnabled;
    }

    public static void setGameMenuEnabled(boolean enabled) {
        gameMenuEnabled = enabled;
    }

    public static boolean isFloatBallEnabled() {
        return floatBallEnabled;
    }

    public static void setFloatBallEnabled(boolean enabled) {
        floatBallEnabled = enabled;
    }

    public static void setContext(Context ctx) {
        appContext = ctx;
    }

    public static boolean isExitDialogEnabled() {
        return exitDialogEnabled;
    }

    public static GameStateListener getAdListener() {
        return adListener;
    }

    public static void setAdListener(GameStateListener listener) {
        adListener = listener;
    }

    public static boolean isFloatBallVisible() {
        return floatBallVisible;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static GamePlayTimeListener getSdkListener() {
        return sdkListener;
    }

    public static void setSdkListener(GamePlayTimeListener listener) {
        GameSdkConfig.sdkListener = listener;
    }

    public static void setAutoLoginEnabled(boolean enabled) {
        autoLoginEnabled = enabled;
    }

    public static boolean isAutoLoginEnabled() {
        return autoLoginEnabled;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application app) {
        application = app;
    }

    /**
     * setIsInit and setInitialized both write initialized.
     */
    public static void setIsInit(boolean init) {
        GameSdkConfig.initialized = init;
    }

    public static void addVipCallback(VipStatusCallback callback) {
        synchronized (vipCallbacks) {
            // Null callbacks are dropped, so every entry added here is non-null.
            if (callback != null) {
                vipCallbacks.add(callback);
            }
        }
    }

    public static void removeVipCallback(VipStatusCallback vipStatusCallback) {
        if (vipStatusCallback != null) {
            synchronized (vipCallbacks) {
                vipCallbacks.remove(vipStatusCallback);
            }
        }
    }

    public static boolean isImportEnabled() {
        return importEnabled;
    }

    public static GameExitInfoCallback getExitListener() {
        return exitListener;
    }

    public static void setExitListener(GameExitInfoCallback listener) {
        GameSdkConfig.exitListener = listener;
    }

    public static void setGameLoginEnabled(boolean enabled) {
        loginGlobalEnabled = enabled;
    }

    public static long getServerTime() {
        return GameAccountManager.getInstance().getUserId();
    }

    public static void setFloatBallVisible(boolean visible) {
        GameSdkConfig.floatBallVisible = visible;
    }

    public static boolean isLoginEnabled() {
        // Both conditions must hold: loginGlobalEnabled and the "login" value, which defaults to
        // true when the lookup supplies none. For example, a local true with a looked-up false
        // gives false.
        boolean loginValid = AdPlayUtils.getInteractionAdTyped("", "login", true, Boolean.TYPE);
        return loginGlobalEnabled && loginValid;
    }

    public static void setExitDialogEnabled(boolean enabled) {
        exitDialogEnabled = enabled;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppIdValue(String id) {
        appId = id;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String uid) {
        userId = uid;
    }

    public static void setPayGameShowSwitch(boolean enabled) {
        payGameShowSwitch = enabled;
    }

    public static boolean isPayGameShowEnabled() {
        // Same rule as isLoginEnabled: payGameShowSwitch must be true and the
        // "pay_game_show_switch" value, defaulting to true, must also be true.
        boolean showEnabled = AdPlayUtils.getInteractionAdTyped("", "pay_game_show_switch", true, Boolean.TYPE);
        return payGameShowSwitch && showEnabled;
    }

    public static GameAdCallback getLoginListener() {
        return loginListener;
    }

    public static boolean isVipEnabled() {
        return vipEnabled;
    }

    public static void setVipEnabled(boolean enabled) {
        vipEnabled = enabled;
    }

    public static boolean isLoginSwitch() {
        return loginSwitch;
    }

    public static void setLoginSwitch(boolean enabled) {
        loginSwitch = enabled;
    }

    public static Context getContext() {
        return appContext;
    }

    public static String getVersion() {
        return "20200513120439";
    }

    /**
     * Calls each callback while holding the list lock. A callback whose isOneTimeVipStatusCallback
     * returns true is removed through the iterator right after its call, so it is notified once.
     * An exception from one callback is logged and the loop moves on; a callback that throws is
     * kept, because the removal check comes after the call.
     */
    public static void notifyVipStatusChange(boolean enabled, boolean permanent, int level, long expireTime) {
        synchronized (vipCallbacks) {
            Iterator<VipStatusCallback> iterator = vipCallbacks.iterator();
            while (iterator.hasNext()) {
                try {
                    VipStatusCallback callback = iterator.next();
                    callback.onVipStatusChange(enabled, permanent, level, expireTime);
                    if (callback.isOneTimeVipStatusCallback()) {
                        iterator.remove();
                    }
                } catch (Exception e) {
                    Logger3.error("gamesdk", "inform callback error", e);
                }
            }
        }
    }

    public static LoginVipService getNetworkListener() {
        return networkListener;
    }

    public static void setImportEnabled(boolean enabled) {
        importEnabled = enabled;
    }

    public static String getHost() {
        return appKey;
    }

    public static String getApiHost() {
        return appKey;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * setAppId and setAppIdValue write the same field.
     */
    public static void setAppId(String id) {
        appId = id;
    }

    public static void setInitialized(boolean init) {
        initialized = init;
    }

    /**
     * Writes the same field as setGameLoginEnabled.
     */
    public static void setLoginGlobalEnabled(boolean enabled) {
        loginGlobalEnabled = enabled;
    }

    /**
     * Writes importEnabled, the same field as setImportEnabled.
     */
    public static void setShareEnabled(boolean enabled) {
        importEnabled = enabled;
    }

    /**
     * Prefixes "1.2.2_" to the string returned by getVersion.
     */
    public static String getSdkVersion() {
        return "1.2.2_" + getVersion();
    }
}
