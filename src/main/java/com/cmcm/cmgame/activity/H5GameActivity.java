/*
 * Runs a single game page. onCreate looks the game up by id, stacks the web view, a menu, a banner
 * strip and a loading card in one frame, starts the ads, loads the page and starts both trackers.
 * Touches feed the trackers. Back and close open the quit dialog. finish and onDestroy both call
 * endPlay, which reports the play once. The game, the web wrapper and the playEnded flag are
 * shared by all of these steps.
 */
package com.cmcm.cmgame.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.cmcm.cmgame.gamedata.bean.CmRelatedGameBean;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.internal.GameSourceInfo;
import com.cmcm.cmgame.R;
import com.cmcm.cmgame.view.FixedMenuView;
import com.cmcm.cmgame.view.FloatMenuView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdIdProvider;
import unnamed.CmGameSdk;
import unnamed.GameAdManager;
import unnamed.GameExitInfoCallback;
import unnamed.GameInfoRepository;
import unnamed.GameMoreDialog;
import unnamed.GameQuitDialog;
import unnamed.GameSdkConfig;
import unnamed.GameStateTracker;
import unnamed.NativeAdController;
import unnamed.PlayTimeTracker;
import unnamed.PopupMenu;
import unnamed.WebViewBridge;
import unnamed.WebViewFactory;

/** Plays one H5 game in a WebView, with a refresh/close menu, play-time tracking and a quit dialog. */
public class H5GameActivity extends Activity {
    private GameInfo game;
    private WebViewBridge web;
    /**
     * Stored here for other code to read and set. Nothing in this class reads it.
     */
    private boolean clearTTRewardFlag;
    private NativeAdController loadingAd;
    /**
     * Set by the first call to endPlay, so that the exit reports are not sent again when onDestroy
     * runs after finish.
     */
    private boolean playEnded;

    /**
     * Only the game id is passed, and onCreate looks it up again. FLAG_ACTIVITY_NEW_TASK lets a
     * context that is not an activity start the page.
     */
    public static void show(Context context, GameInfo game, GameSourceInfo source) {
        Intent intent = new Intent(context, H5GameActivity.class).putExtra("game_id", game.getGameId());
        if (source != null) {
            intent.putExtra("source", source.from);
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public boolean getClearTTRewardFlag() {
        return clearTTRewardFlag;
    }

    public void setClearTTRewardFlag(boolean flag) {
        clearTTRewardFlag = flag;
    }

    /** The page of a game: a path ("/h5/x.html") is taken relative to the SDK host. */
    public static String gameUrl(GameInfo game) {
        // A null address becomes "", so the result is "". A path starting with "/" gets the host
        // prefixed, and any other address is returned unchanged.
        String url = game.getGameUrl() == null ? "" : game.getGameUrl();
        return url.startsWith("/") ? GameSdkConfig.getHost() + url : url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An unknown id closes the page at once. Because game is then null, the touch, endPlay and
        // onDestroy steps all do nothing.
        game = CmGameSdk.getGameInfoByGameId(getIntent().getStringExtra("game_id"));
        if (game == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        View webView = WebViewFactory.createWebView(this);
        web = WebViewFactory.getWebViewWrapper(webView);
        root.addView(webView);
        // Float-ball items: 0 reloads, 1 opens the more dialog, and any other index opens the quit
        // dialog.
        if (GameSdkConfig.isFloatBallEnabled()) {
            FloatMenuView ball = (FloatMenuView) LayoutInflater.from(this).inflate(R.layout.cmgame_sdk_h5_float_menu, root, false);
            ball.setClickItemListener(new PopupMenu.OnItemClickListener() {
                @Override
                public void onItemClick(int which) {
                    if (which == 0) {
                        web.reload();
                    } else if (which == 1) {
                        showMoreDialog();
                    } else {
                        showQuitDialog();
                    }
                }
            });
            root.addView(ball);
        } else {
            // The fixed menu sits in the top end corner and offers only refresh and close.
            FixedMenuView menu = new FixedMenuView(this);
            menu.setOnItemClickListener(new FixedMenuView.OnMenuClickListener() {
                @Override
                public void onRefresh() {
                    web.reload();
                }

                @Override
                public void onClose() {
                    showQuitDialog();
                }
            });
            root.addView(menu, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        // An empty bottom strip that the ad manager fills with the banner.
        FrameLayout banner = new FrameLayout(this);
        root.addView(banner, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        // The loading card over the page while it loads; its countdown closes it.
        FrameLayout loading = new FrameLayout(this);
        root.addView(loading, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        setContentView(root);
        // The loading card gets an ad only when a loading native id is configured. Otherwise the
        // card stays empty.
        if (!TextUtils.isEmpty(AdIdProvider.getLoadingNativeId2())) {
            loadingAd = new NativeAdController(AdIdProvider.getLoadingNativeId2());
            loadingAd.loadAndShowAd(loading, game.getGameId(), game.getGameId());
        }
        // Order matters: the manager gets this page's frame and banner strip before the banner is
        // loaded and then shown.
        GameAdManager.getInstance().initAd(this, game, root, banner);
        GameAdManager.getInstance().loadBannerAd();
        GameAdManager.getInstance().showBannerAd();
        web.loadUrl(gameUrl(game));
        // Both trackers start together here and are closed together in endPlay.
        PlayTimeTracker.getInstance().startPlay(game.getGameId(), game.getName());
        GameStateTracker.getInstance().start(game.getGameId());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches are counted only for a game that was found.
        if (game != null) {
            PlayTimeTracker.getInstance().onTouchEvent(ev);
            GameStateTracker.getInstance().onTouch(ev, game.getGameId());
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        showQuitDialog();
    }

    /** Up to 4 other games: the server's related games when known, else the list's first ones. */
    private List<String> recommendIds() {
        // Example: related ids [a, g, c, d, e, f] while playing g become [a, c, d, e, f] and are
        // cut to [a, c, d, e]. remove drops only the first copy of the current id.
        List<String> ids = new ArrayList<>();
        List<CmRelatedGameBean> related = GameInfoRepository.getRelatedGames("game_exit_page");
        if (related != null) {
            for (CmRelatedGameBean bean : related) {
                ids.add(bean.getGameId());
            }
        } else {
            // With no related list, every game in the SDK list is a candidate, in list order.
            for (GameInfo info : CmGameSdk.getGameInfoList()) {
                ids.add(info.getGameId());
            }
        }
        ids.remove(game.getGameId());
        return ids.size() > 4 ? ids.subList(0, 4) : ids;
    }

    /** The more menu: share, feedback (a mail to the host's support), reload and account. */
    private void showMoreDialog() {
        GameMoreDialog dialog = new GameMoreDialog(this, game.getGameId(), 0);
        dialog.setListener(new GameMoreDialog.OnMoreActionListener() {
            @Override
            public void onFeedback() {
                // Opens a mail chooser with the game's name as the subject.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO,
                        android.net.Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, game.getName()), null));
            }

            @Override
            public void onReload() {
                web.reload();
            }

            @Override
            public void onBind() {
                CmGameSdk.initCmGameAccount();
            }

            @Override
            public void onShare() {
            }
        });
        dialog.show();
    }

    public void showQuitDialog() {
        // Confirming closes the page. Picking a recommended game closes this page first, so its
        // play is reported before the new game starts.
        GameQuitDialog quitDialog = new GameQuitDialog(this, 1, recommendIds(), game.getName(), "", new GameQuitDialog.QuitDialogListener() {
            @Override
            public void onQuitConfirmed() {
                finish();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onGameStarted(String gameId) {
                finish();
                CmGameSdk.startH5Game(gameId);
            }
        });
        quitDialog.show();
    }

    /** The game's play ends as the page finishes, before a game picked in the quit dialog starts. */
    @Override
    public void finish() {
        // endPlay runs before the page closes, and so before any game picked in the quit dialog is
        // started.
        endPlay();
        super.finish();
    }

    /** Once: the pending play-time report, the host's exit callback with this game's seconds, the state exit. */
    private void endPlay() {
        // Both finish and onDestroy come here. The flag keeps the reports to a single send.
        if (game == null || playEnded) {
            return;
        }
        playEnded = true;
        // The total is read before the report is flushed, and this value is what the exit callback
        // receives.
        int seconds = PlayTimeTracker.getInstance().getTotalSeconds();
        PlayTimeTracker.getInstance().flushReport();
        GameStateTracker.getInstance().exit(game.getGameId());
        GameExitInfoCallback callback = GameSdkConfig.getExitListener();
        if (callback != null) {
            callback.gameExitInfoCallback(game.getGameId(), seconds);
        }
    }

    @Override
    protected void onDestroy() {
        // A null game means onCreate stopped early, before web was created, so there is nothing to
        // release.
        if (game != null) {
            endPlay();
            // A game picked in the quit dialog has its page, and the shared ads, set up by now.
            if (GameAdManager.getInstance().ttAd != null && GameAdManager.getInstance().ttAd.activity == this) {
                GameAdManager.getInstance().destroyAds();
            }
            if (loadingAd != null) {
                loadingAd.dismissAd();
            }
            web.destroy();
        }
        super.onDestroy();
    }
}
