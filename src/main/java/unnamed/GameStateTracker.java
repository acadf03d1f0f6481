/*
 * Accumulates play time from touch events and broadcasts the game state locally together with the
 * game's id, name and type. onTouch adds only gaps under one minute between touches, and every
 * further 10 seconds of play time sends an update broadcast. start and exit also broadcast and
 * pass whole minutes played to the host listener. exit then resets the counters, so the expected
 * order is start, touches, then exit. One shared instance is reached through the holder class.
 */
package unnamed;

import android.content.Intent;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.concurrent.TimeUnit;

/**
 * 统计游戏触屏状态, 并把游戏状态广播给外部
 */
public class GameStateTracker {

    public static final String ACTION_GAME_STATE = "cmgamesdk_game_state";

    public static final String EXTRA_GAME_STATE = "game_state";
    public static final String STATE_START = "start";
    public static final String STATE_EXIT = "exit";
    public static final String STATE_UPDATE = "update";

    public static final String EXTRA_GAME_ID = "game_id";
    public static final String EXTRA_GAME_NAME = "game_name";
    public static final String EXTRA_GAME_TYPE = "game_type";
    public static final String EXTRA_PLAY_TIME = "play_time";

    /**
     * 距离上次触屏后, 超过该值后再继续触摸, 不再进行游戏时长的累加
     * 即超过，则按照暂停计算
     */
    public static final long MAX_GAP_MS = TimeUnit.MINUTES.toMillis(1L);

    //游戏时长每增加10s回调一次
    public static final long REPORT_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10L);

    /**
     * Zero after reset or pause, which makes the next touch's gap too large to count.
     */
    public long lastTouchTime;
    public long playTime;
    public long lastReportTime;

    public String state;

    public static GameStateTracker getInstance() {
        return SingletonHolder.get();
    }

    public void pause() {
        // 游戏暂停了: 丢弃上次触屏时间, 状态改为暂停
        lastTouchTime = 0;
        // This state is not broadcast; it is only the state value that the next broadcast would
        // carry if sent with no other change.
        state = "pause";
    }

    public void start(String gameId) {
        // 游戏开始了
        state = "start";
        sendStateBroadcast(gameId);
        notifyHost();
    }

    public void onTouch(MotionEvent evt, String gameId) {
        // 用户触屏点击了一下屏幕
        int action = evt.getAction();
        // Example: touches at 1,000 and 31,000 ms add 30,000; a touch at 120,000 ms has an 89,000
        // ms gap, above the one-minute limit, so it adds nothing but restarts the gap.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            long now = System.currentTimeMillis();
            long gap = now - lastTouchTime;
            if (gap < MAX_GAP_MS) {
                playTime += gap;
            }
            lastTouchTime = now;
            // Strictly greater: at 10,500 ms with lastReportTime 0 an update is sent and the mark
            // moves to 10,500, while exactly 10,000 ms waits.
            if (playTime - lastReportTime > REPORT_INTERVAL_MS) {
                lastReportTime = playTime;
                reportUpdate(gameId);
            }
        }

    }

    public void exit(String gameId) {
        // Broadcast and host callback run before reset so they carry the final play time.
        state = "exit";
        sendStateBroadcast(gameId);
        notifyHost();
        reset();
    }

    /** The host's game-state callback hears a start and an exit, with the minutes played. */
    private void notifyHost() {
        GameStateListener listener = GameSdkConfig.getAdListener();
        if (listener != null) {
            // Truncates: 119,999 ms becomes 1 minute.
            listener.gameStateCallback((int) TimeUnit.MILLISECONDS.toMinutes(playTime));
        }
    }

    public GameStateTracker() {
        reset();
    }

    private void reset() {
        lastTouchTime = 0;
        playTime = 0;
        lastReportTime = 0;
        state = "";
    }

    private void reportUpdate(String gameId) {
        state = "update";
        sendStateBroadcast(gameId);
    }

    private void sendStateBroadcast(String gameId) {
        Intent intent = buildStateIntent(state, gameId);
        // No broadcast is sent when the game id is not known to the SDK.
        if (intent != null) {
            LocalBroadcastManager.getInstance(GameSdkConfig.getContext()).sendBroadcast(intent);
        }
    }

    @Nullable
    private Intent buildStateIntent(String state, String gameId) {
        GameInfo gameInfo = CmGameSdk.getGameInfoByGameId(gameId);
        if (gameInfo != null) {
            Intent intent = new Intent(ACTION_GAME_STATE);
            intent.putExtra(EXTRA_GAME_ID, gameInfo.getGameId());
            // Same key strings as EXTRA_GAME_NAME and EXTRA_PLAY_TIME.
            intent.putExtra("game_name", gameInfo.getName());
            intent.putExtra(EXTRA_GAME_TYPE, gameInfo.getType());
            intent.putExtra(EXTRA_GAME_STATE, state);
            intent.putExtra("play_time", playTime);
            return intent;

        } else {
            return null;
        }
    }

    public static final class SingletonHolder {

        /**
         * Built when the holder class is first initialized, which happens on the first
         * getInstance.
         */
        public static final GameStateTracker INSTANCE = new GameStateTracker();

        public static GameStateTracker get() {
            return INSTANCE;
        }

    }
}
