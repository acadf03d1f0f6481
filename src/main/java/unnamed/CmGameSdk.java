/*
 * Static entry point for the game SDK: initCmGameSdk validates a GameConfig, copies its settings
 * into GameSdkConfig, stores it in appInfo and sets the initialized flag. The account methods
 * check that flag before doing anything. Game and tab queries read GameInfoRepository first. When
 * it holds nothing, they load from GameDataLoader and store the result back, then filter out pay
 * games and vip tabs according to GameSdkConfig switches. Launch methods start activities and
 * report an event, the set/remove callback pairs only fill or clear GameSdkConfig slots, and all
 * state lives in static fields shared by every caller.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.cmcm.cmgame.activity.CommonWebviewActivity;
import com.cmcm.cmgame.activity.GameClassifyActivity;
import com.cmcm.cmgame.activity.H5GameActivity;
import com.cmcm.cmgame.activity.LuckyDrawActivity;
import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabInfo;
import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabsInfo;
import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;
import com.cmcm.cmgame.gamedata.bean.CmRelatedGameBean;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.membership.bean.MemberInfoRes;
import com.cmcm.cmgame.sharelib.CmGameShareConstant;
import com.cmcm.cmgame.sharelib.IShareModuleCallBack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CmGameSdk {
    public static final String EMPTY_STRING = "";
    /**
     * Set true only by the four-argument initCmGameSdk; clearCmGameAccount and initCmGameAccount
     * just log and return while it is false.
     */
    public static boolean initialized = false;
    public static boolean x5InitSuccess = false;
    /**
     * Time in milliseconds of the last accepted initCmGameAccount call; it starts at 0, so the
     * first call always passes the five-second repeat check.
     */
    public static long initAccountTime = 0;
    /**
     * Starts as the default config from createAppInfo, so requestNetworkData has an object to read
     * even before initCmGameSdk replaces it.
     */
    public static GameConfig appInfo = createAppInfo();
    public static FloatView moveView = null;

    /**
     * When a member status is cached, it is delivered at once and a one-time callback ends there.
     * Any other callback, or any callback when nothing is cached yet, is registered with
     * GameSdkConfig for later changes.
     */
    public static void addMemberInfoCallbackAndBackFast(VipStatusCallback callback) {
        MemberInfoRes memberInfo = MemberInfoManager.getMemberInfo();
        if (memberInfo != null && callback != null) {
            // Report the cached status right away; one-time callbacks need no registration
            callback.onVipStatusChange(memberInfo.isVip(), memberInfo.isFirst(),
                    memberInfo.getBase().getLevel(), memberInfo.getBase().getDeadline());
            if (callback.isOneTimeVipStatusCallback()) {
                return;
            }
        }
        GameSdkConfig.addVipCallback(callback);
    }

    /**
     * Drops the cached login and starts a fresh login whose result is ignored.
     */
    public static void clearCmGameAccount() {
        if (!initialized) {
            Logger3.verbose("gamesdk_start", "please call[clearCmGameAccount] after initCmGameSdk");
            return;
        }
        Logger3.debug("gamesdk_start", "clearCmGameAccount");
        GameAccountManager.getInstance().clearLoginCache();
        GameAccountManager.getInstance().login(new BoolStringCallback() {
            @Override
            public void onResult(Boolean success, String info) {
            }
        });
    }

    /**
     * Builds a config whose account and ad sub-configs are non-null, used as the default value of
     * appInfo.
     */
    public static GameConfig createAppInfo() {
        GameConfig gameConfig = new GameConfig();
        gameConfig.setAccountInfo(new GameConfig.AccountConfig());
        gameConfig.setTtInfo(new GameConfig.TtAdConfig());
        return gameConfig;
    }

    public static void initX5() {
        X5Manager.initX5(GameSdkConfig.getApplication());
    }

    public static GameConfig getCmGameAppInfo() {
        return appInfo;
    }

    /**
     * Returns getIcon320To130 of the first tab after index 0 whose type equals the argument, or
     * null. Example: for tabs [hot, game, vip], type "game" gives tab 1's icon, while "hot" gives
     * null because index 0 is never checked.
     */
    public static String getGameClassifyIcon(String type) {
        String tabsIcon = null;
        List<CmGameClassifyTabInfo> tabsData = getGameClassifyTabsData();
        int count = tabsData != null ? tabsData.size() : 0;
        // The first tab is skipped
        for (int i = 1; i < count; i++) {
            CmGameClassifyTabInfo info = tabsData.get(i);
            if (info != null && TextUtils.equals(type, info.getType())) {
                tabsIcon = info.getIcon320To130();
                break;
            }
        }

        return tabsIcon;
    }

    /**
     * Uses the repository's tabs when present. Otherwise it loads them from GameDataLoader, stores
     * them in the repository and filters what the repository then returns. Returns null when the
     * repository is still empty after loading.
     */
    public static List<CmGameClassifyTabInfo> getGameClassifyTabsData() {
        CmGameClassifyTabsInfo tabsInfo = GameInfoRepository.getClassifyTabsInfo();
        if (tabsInfo != null && tabsInfo.getTabs() != null) {
            return filterVipTabs(tabsInfo.getTabs());
        } else {
            GameInfoRepository.setClassifyTabsInfo(GameDataLoader.getClassifyTabsInfo());
            if (GameInfoRepository.getClassifyTabsInfo() != null) {
                return filterVipTabs(GameInfoRepository.getClassifyTabsInfo().getTabs());
            }
        }
        return null;
    }

    /**
     * Searches the filtered list from getGameInfoList, so a type-2 game hidden by the pay-game
     * switch counts as absent here, and so also in hasGame and startH5Game(String).
     */
    public static GameInfo getGameInfoByGameId(String gameId) {
        if (TextUtils.isEmpty(gameId)) {
            return null;
        }
        List<GameInfo> tempInfoList = getGameInfoList();
        if (tempInfoList != null) {
            for (GameInfo gameInfo : tempInfoList) {
                if (TextUtils.equals(gameId, gameInfo.getGameId())) {
                    return gameInfo;
                }
            }
        }
        return null;
    }

    /**
     * Starts from an empty list, so an empty repository plus a null load gives an empty result. It
     * can still be null when loaded info carries no game list.
     */
    public static List<GameInfo> getGameInfoList() {
        List<GameInfo> tempInfoList = new ArrayList<>();
        CmGameSdkInfo tempSdkInfo = GameInfoRepository.getGameSdkInfo();
        if (tempSdkInfo != null && tempSdkInfo.getGameList() != null) {
            tempInfoList = tempSdkInfo.getGameList();
        } else {
            GameInfoRepository.setGameSdkInfo(GameDataLoader.getGameInfo());
            if (GameInfoRepository.getGameSdkInfo() != null) {
                tempInfoList = GameInfoRepository.getGameSdkInfo().getGameList();
            }
        }

        // Example: games of types 1, 2 and 1 with pay games hidden give a new two-item list; with
        // them shown, the list from the repository is returned unchanged.
        if (tempInfoList != null && tempInfoList.size() > 0) {
            // Games of type 2 are hidden unless enabled
            if (!GameSdkConfig.isPayGameShowEnabled()) {
                List<GameInfo> filteredGameList = new ArrayList<>();
                for (GameInfo gameInfo : tempInfoList) {
                    if (gameInfo != null && gameInfo.getType() != 2) {
                        filteredGameList.add(gameInfo);
                    }
                }
                return filteredGameList;
            }
        }
        return tempInfoList;
    }

    public static int getGamePlayNumbers(String gameId) {
        if (TextUtils.isEmpty(gameId)) {
            return 0;
        }
        // The RandomUtils default is only used when the id has no stored value. Writing the number
        // back lets later calls with the same id read that number instead of a fresh random one.
        int number = SpHelper.getInt(gameId, RandomUtils.nextBetween(10000, 20000));
        SpHelper.putInt(gameId, number);
        return number;
    }

    /**
     * Needs both games and at least one tab. The first tab, which getGameClassifyIcon and
     * startMoreGame skip, configures the GameCategoryManager, and games are then fetched with an
     * empty title; otherwise null.
     */
    public static List<GameInfo> getHotGameInfoList() {
        List<GameInfo> hotGameInfoList = getGameInfoList();
        List<CmGameClassifyTabInfo> tabsData = getGameClassifyTabsData();
        if (hotGameInfoList != null && hotGameInfoList.size() > 0
                && tabsData != null && tabsData.size() > 0) {
            GameCategoryManager gameInfosFilter = new GameCategoryManager().configure(hotGameInfoList, tabsData.get(0));
            return gameInfosFilter.getGameInfosByTitle("");
        }
        return null;
    }

    public static List<GameInfo> getLastPlayGameInfoList() {
        return GameHistory.getLastPlayedGameInfos(6);
    }

    public static FloatView getMoveView() {
        return moveView;
    }

    /**
     * Same lookup as getHotGameInfoList: games filtered through the first tab with an empty title,
     * or null when either list is empty.
     */
    public static List<GameInfo> getNewGameInfoList() {
        List<GameInfo> newGameInfoList = getGameInfoList();
        List<CmGameClassifyTabInfo> tabsData = getGameClassifyTabsData();
        if (newGameInfoList != null && newGameInfoList.size() > 0
                && tabsData != null && tabsData.size() > 0) {
            GameCategoryManager gameInfosFilter = new GameCategoryManager().configure(newGameInfoList, tabsData.get(0));
            return gameInfosFilter.getGameInfosByTitle("");
        }
        return null;
    }

    public static boolean getsX5InitSuccess() {
        return x5InitSuccess;
    }

    public static boolean hasGame(String gameId) {
        if (TextUtils.isEmpty(gameId)) {
            return false;
        }
        return getGameInfoByGameId(gameId) != null ? true : false;
    }

    public static void requestDefaultNetworkData() {
        requestNetworkData(false);
    }

    public static void initCmGameAccount() {
        if (!initialized) {
            Logger3.verbose("gamesdk_start", "please call[init Account] after init");
            return;
        }

        long currTime = System.currentTimeMillis();
        // A call within 5000 ms of the last accepted one is dropped. Example: accepted at
        // t=100000, a call at t=103000 gives 3000 < 5000 and returns, while one at t=106000
        // proceeds.
        if (currTime > 0 && (currTime - initAccountTime) < 5 * 1000) {
            Logger3.debug("gamesdk_start", "initCmGameAccount repeat called and curTime: " +
                    currTime + " sInitAccountTime: " + initAccountTime);
            return;
        }

        // Stored before login is called, so a repeat within five seconds is dropped whatever the
        // login outcome.
        initAccountTime = currTime;
        Logger3.debug("gamesdk_start", "initCmGameAccount right");
        // A successful login triggers a token refresh; requestDefaultNetworkData is called right
        // after login(...) returns, not from this callback.
        GameAccountManager.getInstance().login(new BoolStringCallback() {
            @Override
            public void onResult(Boolean success, String info) {
                if (success) {
                    GameAccountManager.getInstance().refreshToken();
                }
            }
        });
        requestDefaultNetworkData();
    }

    /**
     * Passes false as the value given to GameSdkConfig.setInitialized.
     */
    public static void initCmGameSdk(Application context, GameConfig appInfo,
                                     ImageLoader2 provider) {
        initCmGameSdk(context, appInfo, provider, false);
    }

    /**
     * Each remove method clears the GameSdkConfig slot its matching set method fills. Slot names
     * differ from callback names, e.g. the account callback lives in the pay-listener slot.
     */
    public static void removeGameAccountCallback() {
        GameSdkConfig.setPayListener(null);
    }

    public static void removeGameAdCallback() {
        GameSdkConfig.setLoginListener(null);
    }

    public static void removeGameClickCallback() {
        GameSdkConfig.setGameListener(null);
    }

    public static void removeGameExitInfoCallback() {
        GameSdkConfig.setExitListener(null);
    }

    public static void removeGameListReadyCallback() {
        GameSdkConfig.setShareListener(null);
    }

    public static void removeGamePlayTimeCallback() {
        GameSdkConfig.setSdkListener(null);
    }

    public static void removeGameStateCallback() {
        GameSdkConfig.setAdListener(null);
    }

    public static void removeMemberInfoCallback(VipStatusCallback callback) {
        GameSdkConfig.removeVipCallback(callback);
    }

    /**
     * forceRefresh affects only the game-list request; the ad-config request uses the app id and
     * default-list flag of the current appInfo.
     */
    public static void requestNetworkData(boolean forceRefresh) {
        GameDataRequests.requestGameList(forceRefresh);
        GameDataRequests.requestAdConfig(appInfo.getAppId(), appInfo.isDefaultGameList());
        GameDataRequests.requestSupportConfig();
    }

    /**
     * Hands the payload to the account manager together with the current initialized flag.
     */
    public static void restoreCmGameAccount(String payload) {
        GameAccountManager.getInstance().setRestorePayload(initialized, payload);
    }

    /**
     * Replaces only this field; settings already copied into GameSdkConfig by initCmGameSdk keep
     * their values.
     */
    public static void setCmGameAppInfo(GameConfig appInfo) {
        CmGameSdk.appInfo = appInfo;
    }

    public static void setGameAccountCallback(GameAccountListener cb) {
        GameSdkConfig.setPayListener(cb);
    }

    public static void setGameAdCallback(GameAdCallback cb) {
        GameSdkConfig.setLoginListener(cb);
    }

    public static void setGameClickCallback(GameClickCallback cb) {
        GameSdkConfig.setGameListener(cb);
    }

    public static void setGameExitInfoCallback(GameExitInfoCallback cb) {
        GameSdkConfig.setExitListener(cb);
    }

    public static void setGameListReadyCallback(GameListReadyCallback cb) {
        GameSdkConfig.setShareListener(cb);
    }

    public static void setGamePlayTimeCallback(GamePlayTimeListener cb) {
        GameSdkConfig.setSdkListener(cb);
    }

    public static void setGameStateCallback(GameStateListener cb) {
        GameSdkConfig.setAdListener(cb);
    }

    public static void setMoveView(FloatView view) {
        moveView = view;
    }

    /**
     * An empty id throws before any share setting changes. After that, sharing is enabled and the
     * share library gets bitmap download, cloud-config and analytics hooks through the module
     * callback.
     */
    public static void setShareAppId(String wxShareId, String qqShareId) {
        if (TextUtils.isEmpty(wxShareId) || TextUtils.isEmpty(qqShareId)) {
            throw new IllegalArgumentException("id must not be empty");
        }
        GameSdkConfig.setShareEnabled(true);
        CmGameShareConstant.setWXShareId(wxShareId);
        CmGameShareConstant.setQQShareId(qqShareId);
        CmGameShareConstant.setAppContext(GameSdkConfig.getContext());
        CmGameShareConstant.setModuleCallBack(new IShareModuleCallBack() {
            @Override
            public Bitmap getBitmap(String logoUrl) {
                return ImageLoader.downloadBitmap(logoUrl);
            }

            @Override
            public String getCloudStringValue(int appId, String configName, String key, String defaultValue) {
                return CloudConfig.getCloudString(appId, configName, key, defaultValue);
            }

            @Override
            public void reportInfoc(String infocId, ContentValues contentValues, boolean sync) {
                AnalyticsSdk.postData(infocId, contentValues, sync);
            }
        });
    }

    public static void showRecommendDialog(Context context, String pageId) {
        // Cloud values, defaulting to a count of 2 and an interval of 0, let RecommendStrategy
        // decide whether the dialog may show now.
        int showCount = CloudConfig.getCloudInt(3,
                "section_show_recommend", "key_count", 2);
        int interval = CloudConfig.getCloudInt(3,
                "section_show_recommend", "key_distance", 0);
        boolean shouldRecommend = RecommendStrategy.shouldRecommend("recommend", showCount, interval);

        if (!shouldRecommend) {
            return;
        }

        // The lookup key falls back to the exit-page id when no page id is given, while the
        // request below receives the raw pageId.
        String gameRecommendPageId = "game_exit_page";
        String sceneId = "";
        if (!TextUtils.isEmpty(pageId)) {
            sceneId = pageId;
        } else {
            sceneId = gameRecommendPageId;
        }

        GameDataRequests.requestRelatedGames(gameRecommendPageId, pageId);
        List<CmRelatedGameBean> recommendGames = GameInfoRepository.getRelatedGames(sceneId);
        // The dialog appears only when related games for that scene are already in the repository;
        // each is turned into a GameInfo by its id.
        if (recommendGames != null && recommendGames.size() > 0) {
            ArrayList<GameInfo> gameInfos = new ArrayList<>();
            for (int i = 0; i < recommendGames.size(); i++) {
                gameInfos.add(GameInfoRepository.getGameInfoById(recommendGames.get(i).getGameId()));
            }
            new RecommendDialog(context, gameInfos).show();
        }
    }

    /**
     * Opens the host's challenge page in the common web view; showAction is passed as the
     * action-bar extra.
     */
    public static void startChallenge(Activity context, boolean showAction) {
        Intent intent = new Intent(context, CommonWebviewActivity.class);
        intent.putExtra("source", 2);
        intent.putExtra("key_target_url", GameSdkConfig.getHost() + "/promotion/game-challenge/home");
        intent.putExtra("key_action_bar", showAction);
        context.startActivity(intent);

        new EventReporter().report(2, "", "startIntegral");
    }

    /**
     * Requires initCmGameSdk to have stored the application and context. The account manager is
     * released and its token refreshed before the game activity opens.
     */
    public static void startH5Game(GameInfo item) {
        if (GameSdkConfig.getApplication() == null || GameSdkConfig.getContext() == null) {
            throw new IllegalStateException("initCmGameSdk failed, check");
        }

        GameAccountManager.getInstance().release();
        GameAccountManager.getInstance().refreshToken();
        H5GameActivity.show(GameSdkConfig.getContext(), item, null);
    }


    public static void startIntegral(Activity context, boolean showAction) {
        Intent intent = new Intent(context, CommonWebviewActivity.class);
        intent.putExtra("source", 2);
        intent.putExtra("key_target_url", GameSdkConfig.getHost() + "/promotion/credits");
        intent.putExtra("key_action_bar", showAction);
        context.startActivity(intent);

        new EventReporter().report(2, "", "startIntegral");
    }

    @Deprecated
    public static void onPageDestroy() {
    }

    /**
     * Opens the lucky-draw screen, with transition animation turned off by
     * overridePendingTransition(0, 0).
     */
    public static void startLucky(Activity context, boolean showAction) {
        Intent intent = new Intent(context, LuckyDrawActivity.class);
        intent.putExtra("source", 2);
        context.startActivity(intent);
        context.overridePendingTransition(0, 0);
        new EventReporter().report(2, "", "startIntegral");
    }

    /**
     * Opens the classify screen at the index of the first tab after index 0 whose type is "game",
     * reports it and stops; with no such tab, nothing opens.
     */
    public static void startMoreGame(Activity context) {
        List<CmGameClassifyTabInfo> tabsInfo = getGameClassifyTabsData();
        if (tabsInfo == null || tabsInfo.size() == 0) {
            return;
        }

        int count = tabsInfo.size();
        for (int i = 1; i < count; i++) {
            CmGameClassifyTabInfo info = tabsInfo.get(i);
            if (info != null && "game".equals(info.getType())) {
                GameClassifyActivity.launch(context, i, null, info.getName());
                new EventReporter().report(2, info.getName(), "startNewGame");
                return;
            }
        }
    }

    public static void initCmGameSdk(final Application context, GameConfig appInfo,
                                     ImageLoader2 provider, boolean initialized) {
        // Fails fast without an app id or host. The initialized argument only reaches
        // GameSdkConfig.setInitialized; the static initialized flag is set true regardless.
        if (TextUtils.isEmpty(appInfo.getAppId())) {
            throw new IllegalArgumentException("you must supply app_id");
        }
        if (TextUtils.isEmpty(appInfo.getAppHost())) {
            throw new IllegalArgumentException("you must supply base url");
        }

        // Application context requests resolve to the wrapped application itself
        ContextWrapper wrapContext = new ContextWrapper(context) {
            @Override
            public Context getApplicationContext() {
                return getBaseContext();
            }
        };

        // Id and host pass through TextSanitizer.trimTrailing, and the results are written back
        // into appInfo as well as into GameSdkConfig.
        appInfo.setAppId(TextSanitizer.trimTrailing(appInfo.getAppId(), new char[]{}));
        GameSdkConfig.setAppId(appInfo.getAppId());
        appInfo.setAppHost(TextSanitizer.trimTrailing(appInfo.getAppHost(), new char[]{}));
        GameSdkConfig.setAppKey(appInfo.getAppHost());
        GameSdkConfig.setContext(wrapContext);
        GameSdkConfig.setInitialized(initialized);
        // Flags are copied by the pairing written here, not by name: isMute feeds
        // setGameMenuEnabled and isShowVip feeds setLoginSwitch, which filterVipTabs reads. Check
        // both sides before changing one.
        GameSdkConfig.setGameMenuEnabled(appInfo.isMute());
        GameSdkConfig.setSplashEnabled(appInfo.isQuitGameConfirmFlag());
        GameSdkConfig.setFloatBallVisible(appInfo.isQuitGameConfirmRecommand());
        GameSdkConfig.setUserId(appInfo.getQuitGameConfirmTip());
        GameSdkConfig.setApplication(context);
        GameSdkConfig.setNetProvider(provider);
        ServiceLocator.setService(new PrefsStorage(wrapContext));
        GameSdkConfig.setFloatBallEnabled(appInfo.isScreenOn());
        GameSdkConfig.setVipEnabled(appInfo.isRewarded());
        GameSdkConfig.setPayGameShowSwitch(appInfo.isNeedH5Pay());
        GameSdkConfig.setLoginGlobalEnabled(appInfo.isShowLogin());
        GameSdkConfig.setLoginSwitch(appInfo.isShowVip());
        GameSdkConfig.setExitDialogEnabled(appInfo.isShowBaoQuLogo());
        GameSdkConfig.setAutoLoginEnabled(appInfo.isShowGameMenu());
        // Config and flag are published before the starter, reporting and X5 setup run.
        CmGameSdk.appInfo = appInfo;
        CmGameSdk.initialized = true;
        SdkStarter.init();
        ReportManager2.install();
        Logger3.debug("gamesdk_start", "initCmGameSdk version: 1.2.2_20200513120439");

        // A failure here is only logged, so setup still goes on to X5, the related-games request
        // and lifecycle init.
        try {
            GameMoneyInitializer.init(context);
        } catch (Exception e) {
            Logger3.verbose("gamesdk_start", "initCmGameSdk Infoc initialize exception: " + e.getMessage());
        }
        initX5();
        GameDataRequests.requestRelatedGames("game_exit_page", null);
        SdkLifecycle.init(context);
    }

    /**
     * Removes vip tabs from the given list itself, not a copy, whenever GameSdkConfig's login
     * switch is off, and returns that same list; tabs must not be null.
     */
    public static List<CmGameClassifyTabInfo> filterVipTabs(List<CmGameClassifyTabInfo> tabs) {
        Iterator<CmGameClassifyTabInfo> iterator = tabs.iterator();
        while (iterator.hasNext()) {
            CmGameClassifyTabInfo tab = iterator.next();
            if (GameSdkConfig.isLoginSwitch() == false && "vip".equals(tab.getType())) {
                iterator.remove();
            }
        }
        return tabs;
    }

    /**
     * Throws when the id is empty or not in the filtered game list; otherwise delegates to
     * startH5Game(GameInfo).
     */
    public static void startH5Game(String gameId) {
        GameInfo target = getGameInfoByGameId(gameId);
        if (target == null) {
            throw new IllegalStateException("Game[" + gameId + "] not found");
        }
        startH5Game(target);
    }

    public static String getVersion() {
        return "";
    }
}
