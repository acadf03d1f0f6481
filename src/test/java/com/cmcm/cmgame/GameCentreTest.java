package com.cmcm.cmgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.activity.CommonWebviewActivity;
import com.cmcm.cmgame.activity.GameClassifyActivity;
import com.cmcm.cmgame.activity.H5GameActivity;
import com.cmcm.cmgame.activity.LuckyDrawActivity;
import com.cmcm.cmgame.view.CmGameRecentPlayView;
import com.example.overtime.ui.activity.game.GameActivity;

import gameserver.GameStandInServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AssetUtils;
import unnamed.BoolStringCallback;
import unnamed.GameAccountManager;
import unnamed.CmGameSdk;
import unnamed.GameConfig;

@RunWith(RobolectricTestRunner.class)
public class GameCentreTest {
    private Application app;
    private static GameStandInServer server;

    @Before
    public void initSdk() throws Exception {
        app = RuntimeEnvironment.getApplication();
        if (server == null) {
            server = new GameStandInServer(AssetUtils.readAssetText(app, "cmgamesdkinfo.json"),
                    AssetUtils.readAssetText(app, "cmgamesdk_classify_tabs_1.json"));
        }
        GameConfig config = new GameConfig();
        config.setAppId("standin");
        config.setAppHost(server.getHost());
        CmGameSdk.initCmGameSdk(app, config, null);
    }

    private GameView openCentre() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        return (GameView) activity.findViewById(com.example.overtime.R.id.gameView);
    }

    private RecyclerView grid(GameView view) {
        return (RecyclerView) view.getChildAt(2);
    }

    /** G1/G3: the centre shows the bundled tabs and the first tab's games. */
    @Test
    public void showsTabsAndGamesFromBundledData() {
        GameView view = openCentre();
        assertEquals(3, view.getTabCount());
        assertEquals(4, grid(view).getAdapter().getItemCount());
        view.selectTab(1);
        assertEquals(2, grid(view).getAdapter().getItemCount());
    }

    /** G5/G12: a tap on a game tells the host and opens H5GameActivity, whose WebView loads the stand-in's page. */
    @Test
    public void tapOpensGamePage() throws Exception {
        final String[] clicked = new String[1];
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
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(H5GameActivity.class.getName(), started.getComponent().getClassName());
        H5GameActivity game = Robolectric.buildActivity(H5GameActivity.class, started).setup().get();
        WebView web = findWebView(game.getWindow().getDecorView());
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.getHost() + "/h5/g_2048.html", url);
        assertTrue(new String(readAll(new java.net.URL(url).openStream()), "UTF-8").contains("g_2048"));
    }

    /** G7/G4: quitting through the quit dialog records the play time into the recent-play strip. */
    @Test
    public void quitRecordsRecentPlay() {
        Intent intent = new Intent(app, H5GameActivity.class).putExtra("game_id", "g_snake");
        ActivityController<H5GameActivity> controller = Robolectric.buildActivity(H5GameActivity.class, intent).setup();
        H5GameActivity game = controller.get();
        for (int i = 0; i < 4; i++) {
            game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        game.onBackPressed();
        game.getQuitDialog().findViewById(R.id.cmgame_sdk_tv_quit_btn).performClick();
        assertTrue(game.isFinishing());
        controller.pause().stop().destroy();
        assertEquals("g_snake", CmGameSdk.getLastPlayGameInfoList().get(0).getGameId());
        GameView view = openCentre();
        CmGameRecentPlayView recent = (CmGameRecentPlayView) view.getChildAt(0);
        assertEquals(View.VISIBLE, recent.getVisibility());
    }

    /** G8: more-games, lucky-draw and challenge pages open. */
    @Test
    public void morePagesOpen() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        CmGameSdk.startMoreGame(activity);
        Intent more = shadowOf(app).getNextStartedActivity();
        assertEquals(GameClassifyActivity.class.getName(), more.getComponent().getClassName());
        GameClassifyActivity page = Robolectric.buildActivity(GameClassifyActivity.class, more).setup().get();
        assertEquals("最近上新", page.getTitle().toString());
        CmGameSdk.startLucky(activity, true);
        LuckyDrawActivity lucky = Robolectric.buildActivity(LuckyDrawActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(server.getHost() + "/promotion/lucky-draw",
                shadowOf(findWebView(lucky.getWindow().getDecorView())).getLastLoadedUrl());
        CmGameSdk.startChallenge(activity, true);
        CommonWebviewActivity challenge = Robolectric.buildActivity(CommonWebviewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(server.getHost() + "/promotion/game-challenge/home",
                shadowOf(findWebView(challenge.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /** G9: a refresh asks the stand-in server for the game list, the tabs and the support config. */
    @Test
    public void refreshAsksServer() throws Exception {
        server.requests.clear();
        CmGameSdk.requestNetworkData(true);
        java.util.List<String> asked = java.util.Arrays.asList("GET /xyx_sdk/config/get_game_info",
                "GET /xyx_sdk/config/get_style3_tabs", "GET /xyx_sdk/config/support");
        for (int i = 0; i < 100 && !server.requests.containsAll(asked); i++) {
            Thread.sleep(50);
        }
        assertTrue(server.requests.toString(), server.requests.containsAll(asked));
    }

    /** G10: a guest login at the stand-in gives the SDK a user token. */
    @Test
    public void guestLoginGetsToken() throws Exception {
        final Boolean[] result = new Boolean[1];
        final java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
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
        assertTrue(GameAccountManager.getInstance().getToken2().startsWith("token-"));
    }

    /** G6: the in-game more menu shows the game and reloads the page. */
    @Test
    public void moreMenuShowsGame() {
        Intent intent = new Intent(app, H5GameActivity.class).putExtra("game_id", "g_jump");
        H5GameActivity game = Robolectric.buildActivity(H5GameActivity.class, intent).setup().get();
        android.app.Dialog more = game.showMoreDialog();
        assertEquals("跳一跳", ((android.widget.TextView) more.findViewById(R.id.text_name)).getText().toString());
        more.findViewById(R.id.layout_reload).performClick();
        assertTrue(!more.isShowing());
    }

    /** G14: the cloud config from the server sets how often recommendations show. */
    @Test
    public void cloudConfigIsRead() throws Exception {
        server.cloudConfigJson = "{\"data\":[{\"func_type\":3,\"section\":\"section_show_recommend\",\"priority\":1,"
                + "\"key_value\":{\"key_count\":5}}]}";
        unnamed.SpHelper.putLong(unnamed.CloudConfig.buildCacheKey(), 0L);
        unnamed.CloudConfig.fetchIfExpired();
        for (int i = 0; i < 100 && unnamed.CloudConfig.getCloudInt(3, "section_show_recommend", "key_count", 2) != 5; i++) {
            Thread.sleep(50);
        }
        assertEquals(5, unnamed.CloudConfig.getCloudInt(3, "section_show_recommend", "key_count", 2));
    }

    /** A5: a game page shows its in-game banner in the strip under the game, beside the WebView. */
    @Test
    public void gamePageShowsBanner() {
        CmGameSdk.getCmGameAppInfo().getTtInfo().setExpressBannerId("945000009");
        Intent intent = new Intent(app, H5GameActivity.class).putExtra("game_id", "g_jump");
        H5GameActivity game = Robolectric.buildActivity(H5GameActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup page = (android.view.ViewGroup) ((android.view.ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(page.getChildAt(0) instanceof WebView);
        assertEquals(1, ((android.view.ViewGroup) page.getChildAt(2)).getChildCount());
    }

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

    @Test
    public void homeAndMineEntriesOpenGameCentre() throws Exception {
        com.example.overtime.ServerSession.newApplication();
        com.example.overtime.StartToMainTest.afterLauncher();
        com.example.overtime.tools.MyApplication.getApplication().getPeizhiBean().code = "0000";
        com.example.overtime.tools.MyApplication.getApplication().setIsshenhe(false);
        app.getSharedPreferences("xieyiAndzhence", 0).edit().putString("agree", "1").commit();
        android.app.Activity main = Robolectric.buildActivity(com.example.overtime.ui.activity.main.MainActivity.class).setup().get();
        View entry = main.findViewById(com.example.overtime.R.id.dw_game);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        assertEquals(GameActivity.class.getName(), nextScreen(main));
        ((android.view.ViewGroup) main.findViewById(com.example.overtime.R.id.pager_bottom_tab)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View mine = main.findViewById(com.example.overtime.R.id.v_game);
        assertEquals(View.VISIBLE, mine.getVisibility());
        mine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GameActivity.class.getName(), nextScreen(main));
    }

    private static String nextScreen(android.app.Activity activity) {
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next == null ? null : next.getComponent().getClassName();
    }

    private static byte[] readAll(java.io.InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[1024];
        for (int n; (n = in.read(b)) > 0; ) {
            out.write(b, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
