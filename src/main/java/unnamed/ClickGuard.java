/*
 * Guards game taps with a 600 ms debounce and, for a game that has an id, tells the registered
 * listener about the tap before starting the game as an H5 game.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.internal.GameSourceInfo;

/** Debounces taps on games and starts the tapped game. */
public class ClickGuard {
    private static long lastClick;

    /** True when this tap follows the previous one within 600 ms (and is to be ignored). */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // The first tap ever (lastClick 0) is never fast. Example: last tap at 10,000 and now
        // 10,400 gives 400 < 600, so true.
        boolean fast = lastClick != 0 && now - lastClick < 600;
        // Stored even for a rejected tap, so a steady stream of taps keeps pushing the window
        // forward.
        lastClick = now;
        return fast;
    }

    public static boolean isClickTooFast() {
        return isFastClick();
    }

    public static void handleClick(GameInfo gameInfo, GameSourceInfo source) {
        // With no game or an empty game id, nothing is reported or started.
        if (gameInfo == null || TextUtils.isEmpty(gameInfo.getGameId())) {
            return;
        }
        GameClickCallback callback = GameSdkConfig.getGameListener();
        if (callback != null) {
            callback.gameClickCallback(gameInfo.getName(), gameInfo.getGameId());
        }
        CmGameSdk.startH5Game(gameInfo);
    }

    public static void playGame(GameInfo gameInfo, GameSourceInfo source) {
        handleClick(gameInfo, source);
    }

    public static void onGameClicked(GameInfo gameInfo, GameSourceInfo source) {
        handleClick(gameInfo, source);
    }
}
