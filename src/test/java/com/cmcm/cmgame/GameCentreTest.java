/*
 * Robolectric tests that drive the game centre and the game SDK end to end against a local
 * GameStandInServer. The server is started once, with the bundled asset JSON and CLOUD_CONFIG. Its
 * host reaches the app through a system property before the application is created. Each test
 * opens screens with Robolectric activity controllers, moves the main looper's clock with idle,
 * and checks views, started intents, SDK callbacks and what the server recorded. The over and play
 * helpers stack activities in the framework's lifecycle order, so play timing that depends on
 * pause, stop and destroy is exercised.
 */
package com.cmcm.cmgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.activity.CommonWebviewActivity;
import com.cmcm.cmgame.activity.GameClassifyActivity;
import com.cmcm.cmgame.activity.H5GameActivity;
import com.cmcm.cmgame.activity.LuckyDrawActivity;
import com.cmcm.cmgame.config.abtest.AbType;
import com.cmcm.cmgame.view.CmGameRecentPlayView;
import com.cmcm.cmgame.view.FloatMenuView;
import com.example.overtime.ui.activity.game.GameActivity;

import gameserver.GameStandInServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AdTypeResolver;
import unnamed.BoolStringCallback;
import unnamed.GameAccountManager;
import unnamed.CmGameSdk;
import unnamed.GameInfoRepository;
import unnamed.GameListAdViewHolder;
import unnamed.GameMoreDialog;

/** GameStateTracker counts play on System.currentTimeMillis, which the test host advances only in instrumented classes. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "unnamed.GameStateTracker")
public class GameCentreTest {
    /**
     * Set afresh for each test in startApp.
     */
    private Application app;
    /**
     * Shared by every test: started once in startGameServer, then read for its host and for the
     * play seconds it stored.
     */
    private static GameStandInServer server;

    /** The stand-in's cloud config: the recommend count and two A/B weightings. */
    private static final String CLOUD_CONFIG = "{\"data\":[{\"func_type\":3,\"section\":\"section_show_recommend\","
            + "\"priority\":1,\"key_value\":{\"key_count\":5}},{\"func_type\":3,\"section\":\"ab_a\",\"priority\":1,"
            + "\"key_value\":{\"key_ratio\":\"100:0:0:0:0\"}},{\"func_type\":3,\"section\":\"ab_c\",\"priority\":1,"
            + "\"key_value\":{\"key_ratio\":\"0:0:100:0:0\"}}]}";

    /** The game host is set before the app starts, so MyApplication starts the game SDK with its GameConfig. */
    @BeforeClass
    public static void startGameServer() throws Exception {
        // Reads the game list and classify-tab JSON from src/main/assets, the same files the app
        // bundles, and serves them together with CLOUD_CONFIG.
        server = new GameStandInServer(asset("cmgamesdkinfo.json"), asset("cmgamesdk_classify_tabs_1.json"), CLOUD_CONFIG);
        System.setProperty("overtime.host.game", server.getHost());
    }

    @AfterClass
    public static void clearHost() {
        // Cleared after the class so later test classes do not pick up this server's host.
        System.clearProperty("overtime.host.game");
    }

    private static String asset(String name) throws Exception {
        // Paths are relative to the working directory, so the tests must run from the module root,
        // where src/main/assets lives.
        return new String(Files.readAllBytes(Paths.get("src/main/assets", name)), StandardCharsets.UTF_8);
    }

    @Before
    public void startApp() {
        // Robolectric creates a new application for each test, so app is refreshed here rather
        // than kept between tests.
        app = RuntimeEnvironment.getApplication();
    }

    private GameView openCentre() {
        // setup() runs create, start, postCreate, resume and visible, so the centre is laid out
        // before its children are read.
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        return (GameView) activity.findViewById(com.example.overtime.R.id.gameView);
    }

    private RecyclerView grid(GameView view) {
        // The tests rely on this child layout of GameView: index 2 is the game grid, index 0 the
        // recent-play strip, and index 1 holds the tabs.
        return (RecyclerView) view.getChildAt(2);
    }

    private static void idle(int seconds) {
        // Runs the main-looper tasks that fall due within the given seconds while advancing the
        // looper clock; 0 runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private H5GameActivity openGame(String gameId) {
        // The game to open travels in the game_id extra; idle(0) then runs whatever the page's
        // setup posted.
        Intent intent = new Intent(app, H5GameActivity.class).putExtra("game_id", gameId);
        H5GameActivity game = Robolectric.buildActivity(H5GameActivity.class, intent).setup().get();
        idle(0);
        return game;
    }

    /** The game page: WebView, menu, banner strip, loading card. */
    private static ViewGroup page(H5GameActivity game) {
        // Assumes the game page's root view is the first child of the content frame; the tests
        // index into that root.
        return (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** G1/G3: the centre shows the bundled tabs and the first tab's games, then the ad row. */
    @Test
    public void showsTabsAndGamesFromBundledData() {
        GameView view = openCentre();
        // The tabs sit in the first child of GameView child 1. The first tab's grid has five
        // adapter items, and position 4 is the ad row that gameListShowsAdRow checks.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) view.getChildAt(1)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals(5, grid(view).getAdapter().getItemCount());
        // Clicking the second tab swaps the grid's data, which brings its item count to three.
        tabs.getChildAt(1).performClick();
        assertEquals(3, grid(view).getAdapter().getItemCount());
    }

    /** A6: the game list's ad row gets the host's game-list ad. */
    @Test
    public void gameListShowsAdRow() {
        RecyclerView grid = grid(openCentre());
        // One second of looper time lets the ad row finish what it posted before its container is
        // checked.
        idle(1);
        GameListAdViewHolder row = (GameListAdViewHolder) grid.findViewHolderForAdapterPosition(4);
        // One child view in mAdContainer, plus a visible mContentLayout, shows that the row
        // received and displays the host's ad.
        assertEquals(1, row.mAdContainer.getChildCount());
        assertEquals(View.VISIBLE, row.mContentLayout.getVisibility());
    }

    /** G5/G12: a tap on a game tells the host and opens H5GameActivity, whose WebView loads the stand-in's page. */
    @Test
    public void tapOpensGamePage() throws Exception {
        final String[] clicked = new String[1];
        // Records the game id passed to the host's click callback; the first cell of the first tab
        // must be g_2048.
        CmGameSdk.setGameClickCallback(new unnamed.GameClickCallback() {
            @Override
            public void gameClickCallback(String gameName, String gameId) {
                clicked[0] = gameId;
            }
        });
        RecyclerView grid = grid(openCentre());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("g_2048", clicked[0]);
        // The click must have started H5GameActivity. Its intent is used to build the page the way
        // the system would.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(H5GameActivity.class.getName(), started.getComponent().getClassName());
        H5GameActivity game = Robolectric.buildActivity(H5GameActivity.class, started).setup().get();
        WebView web = findWebView(game.getWindow().getDecorView());
        String url = shadowOf(web).getLastLoadedUrl();
        // The page URL is the server host followed by /h5/<game id>.html.
        assertEquals(server.getHost() + "/h5/g_2048.html", url);
        // Fetches that URL over a real connection; the body must mention the game id, which shows
        // the test server served that game.
        assertTrue(new String(readAll(new java.net.URL(url).openStream()), "UTF-8").contains("g_2048"));
    }

    /** Home with the game entry shown (config loaded, not in review, terms agreed). */
    private ActivityController<com.example.overtime.ui.activity.main.MainActivity> home() throws Exception {
        // Resets the application and runs the launcher flow first. The config code, review flag
        // and xieyiAndzhence preference are then set directly, so MainActivity's setup sees all
        // three.
        com.example.overtime.ServerSession.newApplication();
        com.example.overtime.StartToMainTest.afterLauncher();
        com.example.overtime.tools.MyApplication.getApplication().getPeizhiBean().code = "0000";
        com.example.overtime.tools.MyApplication.getApplication().setIsshenhe(false);
        // commit writes synchronously, so the value is stored before MainActivity is built.
        app.getSharedPreferences("xieyiAndzhence", 0).edit().putString("agree", "1").commit();
        return Robolectric.buildActivity(com.example.overtime.ui.activity.main.MainActivity.class).setup();
    }

    /** The screen the app opened last comes up over the one below (paused, then stopped, then destroyed if finishing). */
    private static <T extends android.app.Activity> ActivityController<T> over(ActivityController<?> below, Class<T> screen, Intent intent) {
        below.pause();
        ActivityController<T> next = Robolectric.buildActivity(screen, intent).setup();
        below.stop();
        // A screen that has not finished stays stopped and can be restarted later, as centre is in
        // the quit test.
        if (below.get().isFinishing()) {
            below.destroy();
        }
        return next;
    }

    /** A game page opened over the screen below, touched every 2 s for the given seconds. */
    private ActivityController<H5GameActivity> play(ActivityController<?> below, int seconds) {
        // The page is built from the last intent the app started, so a game must have been clicked
        // just before this call.
        ActivityController<H5GameActivity> page = over(below, H5GameActivity.class, shadowOf(app).getNextStartedActivity());
        // Touches at t = 0, 2, …, seconds, each followed by two seconds of idle: 66 gives 34
        // touches and 68 s of looper time, and 10 gives 6 touches and 12 s.
        for (int t = 0; t <= seconds; t += 2) {
            page.get().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            idle(2);
        }
        return page;
    }

    /**
     * G7/G4/G12/G13: from Home's game entry, 贪吃蛇 played a minute, then 跳一跳 picked in its quit dialog and
     * quit: each game's exit, play-time report and server record carry its own seconds, once, and the
     * state callback's start of 跳一跳 none of 贪吃蛇's minute; the recent-play strip shows the games.
     */
    @Test
    public void quitDialogPickEndsTheLastGamesPlayFirst() throws Exception {
        // These lists collect what the SDK's exit, play-time and state callbacks deliver, in
        // order, for the checks at the end.
        final java.util.List<String> exits = new java.util.ArrayList<>();
        final java.util.List<String> reports = new java.util.ArrayList<>();
        final java.util.List<Integer> states = new java.util.ArrayList<>();
        CmGameSdk.setGameExitInfoCallback((gameId, s) -> exits.add(gameId + " " + s));
        CmGameSdk.setGamePlayTimeCallback((gameId, s) -> reports.add(gameId + " " + s));
        CmGameSdk.setGameStateCallback(states::add);
        ActivityController<com.example.overtime.ui.activity.main.MainActivity> main = home();
        // A click on Home's game entry starts GameActivity, which over then builds on top of Home.
        main.get().findViewById(com.example.overtime.R.id.dw_game).performClick();
        ActivityController<GameActivity> centre = over(main, GameActivity.class, shadowOf(main.get()).getNextStartedActivity());
        RecyclerView grid = grid((GameView) centre.get().findViewById(com.example.overtime.R.id.gameView));
        idle(0);
        // Opens the second game of the first tab, the one whose exit must read g_snake.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // 68 s of looper time must come out as a snake exit of 60 to 69 seconds.
        ActivityController<H5GameActivity> snake = play(centre, 66);
        snake.get().onBackPressed();
        idle(0);
        // The quit dialog's recommendation area; its first child holds one item per recommended
        // game, each with a name text.
        ViewGroup picks = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.cmgame_sdk_game_recommend_layout)).getChildAt(0);
        for (int i = 0; i < picks.getChildCount(); i++) {
            // Picks 跳一跳, the game the g_jump checks below expect.
            if ("跳一跳".equals(((TextView) picks.getChildAt(i).findViewById(R.id.cmgame_sdk_name_tv)).getText().toString())) {
                picks.getChildAt(i).performClick();
            }
        }
        // The jump page is stacked over the snake page. If the pick finished the snake page, over
        // destroys it here. Ten seconds of play must give a jump exit of 0 to 19 seconds.
        ActivityController<H5GameActivity> jump = play(snake, 10);
        // While the jump page is up, the shared GameAdManager's ttAd must be bound to this page,
        // not to the snake page.
        assertSame(jump.get(), unnamed.GameAdManager.getInstance().ttAd.activity);
        jump.get().onBackPressed();
        // Confirms quit in the dialog that the back press opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.cmgame_sdk_tv_quit_btn).performClick();
        // The close follows framework order: the game pauses, the centre below restarts and
        // resumes, then the game stops and is destroyed.
        jump.pause();
        centre.restart().resume();
        jump.stop().destroy();
        // Once the jump page is destroyed, the ad manager must hold no ttAd.
        assertEquals(null, unnamed.GameAdManager.getInstance().ttAd);

        // Exactly one exit per game, and the play-time reports must match the exit list entry for
        // entry.
        assertEquals(2, exits.size());
        assertTrue(exits.get(0), exits.get(0).matches("g_snake (6\\d)"));
        assertTrue(exits.get(1), exits.get(1).matches("g_jump (\\d|1\\d)"));
        assertEquals(exits, reports);
        assertEquals(java.util.Arrays.asList(0, 1, 0, 0), states);
        // The server's records arrive asynchronously, so this waits up to 100 × 50 ms = 5 s for
        // both games, then 200 ms more.
        for (int i = 0; i < 100 && server.playSeconds.size() < 2; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(200);
        // The seconds the server stored for each game must equal the ones the exit callback
        // reported.
        assertEquals(exits.get(0), "g_snake " + server.playSeconds.get("g_snake"));
        assertEquals(exits.get(1), "g_jump " + server.playSeconds.get("g_jump"));
        // The most recent game comes first in the last-played list, and a newly opened centre
        // shows the recent-play strip.
        assertEquals("g_jump", CmGameSdk.getLastPlayGameInfoList().get(0).getGameId());
        assertEquals(View.VISIBLE, ((CmGameRecentPlayView) openCentre().getChildAt(0)).getVisibility());
    }

    /** A7: the quit dialog shows the host's game-end ad in its ad area. */
    @Test
    public void quitDialogShowsAd() {
        // A back press on a freshly opened game page brings up the quit dialog; idle(0) lets the
        // dialog attach its ad.
        openGame("g_jump").onBackPressed();
        idle(0);
        ViewGroup ad = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.cmgame_sdk_ad_container);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(1, ad.getChildCount());
    }

    /** A8: a loading card shows over the game page and closes when its countdown ends. */
    @Test
    public void gamePageShowsLoadingCard() {
        // Child 3 of the game page is the loading card.
        ViewGroup card = (ViewGroup) page(openGame("g_jump")).getChildAt(3);
        assertEquals("[广告]", ((TextView) card.findViewById(R.id.cmgame_sdk_ad_title)).getText().toString());
        // Six seconds of looper time run the countdown out; the card is then expected to have no
        // children.
        idle(6);
        assertEquals(0, card.getChildCount());
    }

    /** G8: more-games, lucky-draw and challenge pages open. */
    @Test
    public void morePagesOpen() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Each start call launches an activity from the centre. The test builds it from the last
        // started intent and checks its title or its loaded URL.
        CmGameSdk.startMoreGame(activity);
        Intent more = shadowOf(app).getNextStartedActivity();
        assertEquals(GameClassifyActivity.class.getName(), more.getComponent().getClassName());
        GameClassifyActivity page = Robolectric.buildActivity(GameClassifyActivity.class, more).setup().get();
        assertEquals("最近上新", page.getTitle().toString());
        CmGameSdk.startLucky(activity, true);
        LuckyDrawActivity lucky = Robolectric.buildActivity(LuckyDrawActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The lucky-draw and challenge pages must load paths on the test server's host.
        assertEquals(server.getHost() + "/promotion/lucky-draw",
                shadowOf(findWebView(lucky.getWindow().getDecorView())).getLastLoadedUrl());
        CmGameSdk.startChallenge(activity, true);
        CommonWebviewActivity challenge = Robolectric.buildActivity(CommonWebviewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(server.getHost() + "/promotion/game-challenge/home",
                shadowOf(findWebView(challenge.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /** G9: a refresh takes the game list and the tabs from the stand-in server. */
    @Test
    public void refreshAsksServer() throws Exception {
        // Clearing both caches first means the loop below can only end on data that was fetched
        // again.
        GameInfoRepository.setGameSdkInfo(null);
        GameInfoRepository.setClassifyTabsInfo(null);
        CmGameSdk.requestNetworkData(true);
        // Polls every 50 ms, for up to 5 s, until both values are set again.
        for (int i = 0; i < 100 && (GameInfoRepository.getGameSdkInfo() == null || GameInfoRepository.getClassifyTabsInfo() == null); i++) {
            Thread.sleep(50);
        }
        // isFromRemote tells fetched data apart from the bundled assets.
        assertTrue(GameInfoRepository.getGameSdkInfo().isFromRemote());
        assertTrue(GameInfoRepository.getClassifyTabsInfo().isFromRemote());
    }

    /** G10: a guest login at the stand-in gives the SDK a user token. */
    @Test
    public void guestLoginGetsToken() throws Exception {
        final Boolean[] result = new Boolean[1];
        // The login may answer later, so the latch makes the test wait up to 5 s for onResult.
        final java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        // Starts from an empty login cache, so login has to ask the server.
        GameAccountManager.getInstance().clearLoginCache();
        GameAccountManager.getInstance().login(new BoolStringCallback() {
            @Override
            public void onResult(Boolean success, String info) {
                result[0] = success;
                done.countDown();
            }
        });
        assertTrue(done.await(5, java.util.concurrent.TimeUnit.SECONDS));
        assertTrue(result[0]);
        // The test server's tokens begin with "token-", which shows the token came from it.
        assertTrue(GameAccountManager.getInstance().getToken2().startsWith("token-"));
    }

    /** G6: the float menu's 更多 opens the more dialog of the game, whose feedback starts a mail. */
    @Test
    public void floatMenuMoreOpensFeedback() {
        H5GameActivity game = openGame("g_jump");
        FloatMenuView ball = (FloatMenuView) page(game).getChildAt(1);
        View menu = ball.findViewById(R.id.menu_view);
        // The touch point is the centre of menu_view, worked out from its position and size.
        float x = menu.getX() + menu.getWidth() / 2f;
        float y = menu.getY() + menu.getHeight() / 2f;
        // A down and an up at the same point make a tap on the ball, which must open the popup
        // menu read below.
        ball.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // The popup's second item must be 更多.
        TextView more = (TextView) ((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(1);
        assertEquals("更多", more.getText().toString());
        more.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GameMoreDialog);
        assertEquals("跳一跳", ((TextView) dialog.findViewById(R.id.text_name)).getText().toString());
        // The feedback entry must start an ACTION_CHOOSER intent.
        dialog.findViewById(R.id.layout_feedback).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(game).getNextStartedActivity().getAction());
    }

    private static void loadCloudConfig() throws Exception {
        // Storing 0 under CloudConfig's cache key before fetchIfExpired lets the fetch run even if
        // an earlier test already loaded the config. The loop then waits up to 5 s for key_count
        // to read 5 instead of the default 2.
        unnamed.SpHelper.putLong(unnamed.CloudConfig.buildCacheKey(), 0L);
        unnamed.CloudConfig.fetchIfExpired();
        for (int i = 0; i < 100 && unnamed.CloudConfig.getCloudInt(3, "section_show_recommend", "key_count", 2) != 5; i++) {
            Thread.sleep(50);
        }
    }

    /** G14: the cloud config from the server sets how often recommendations show. */
    @Test
    public void cloudConfigIsRead() throws Exception {
        loadCloudConfig();
        assertEquals(5, unnamed.CloudConfig.getCloudInt(3, "section_show_recommend", "key_count", 2));
    }

    /** G14: an ad slot's A/B weights pick its bucket: all on the first weight gives A, on the third C. */
    @Test
    public void abWeightsPickTheirBucket() throws Exception {
        loadCloudConfig();
        // ab_a puts all its weight on the first of five buckets and ab_c on the third, so each
        // pick is certain: A and C.
        assertEquals(AbType.TYPE_A, AdTypeResolver.resolveAdType("ab_a", true));
        assertEquals(AbType.TYPE_C, AdTypeResolver.resolveAdType("ab_c", false));
    }

    /** A5: a game page shows the host's in-game banner in the strip under the game, beside the WebView. */
    @Test
    public void gamePageShowsBanner() {
        ViewGroup page = page(openGame("g_jump"));
        // Child 0 must be the WebView itself, and child 2 the banner strip, holding one ad view.
        assertTrue(page.getChildAt(0) instanceof WebView);
        assertEquals(1, ((ViewGroup) page.getChildAt(2)).getChildCount());
    }

    /**
     * Depth-first search that returns the first WebView found, or null when there is none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /**
     * Covers both entries to the centre: Home's dw_game and, after a switch to the fourth bottom
     * tab, v_game. Each must be visible and must start GameActivity.
     */
    @Test
    public void homeAndMineEntriesOpenGameCentre() throws Exception {
        android.app.Activity main = home().get();
        View entry = main.findViewById(com.example.overtime.R.id.dw_game);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        assertEquals(GameActivity.class.getName(), nextScreen(main));
        ((android.view.ViewGroup) main.findViewById(com.example.overtime.R.id.pager_bottom_tab)).getChildAt(3).performClick();
        // Lets the tab switch finish before v_game is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View mine = main.findViewById(com.example.overtime.R.id.v_game);
        assertEquals(View.VISIBLE, mine.getVisibility());
        mine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GameActivity.class.getName(), nextScreen(main));
    }

    private static String nextScreen(android.app.Activity activity) {
        // Skips started intents that have no component and returns the class of the first explicit
        // one, or null when none is left.
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next == null ? null : next.getComponent().getClassName();
    }

    private static byte[] readAll(java.io.InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[1024];
        // Copies 1 KB at a time until read returns no bytes (-1 at end of stream), then closes the
        // stream.
        for (int n; (n = in.read(b)) > 0; ) {
            out.write(b, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
