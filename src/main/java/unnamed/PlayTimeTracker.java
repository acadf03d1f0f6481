/*
 * Process-wide singleton that measures a game's play time from touch events and reports it.
 * startPlay resets the counters for a game; each down or move touch adds the gap since the
 * previous one, and once five seconds have built up it posts a report to the main thread ten
 * seconds later, replacing any earlier pending one. The report clears the counters when the same
 * game is still current and adds its seconds to reportedSeconds.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;

import java.util.concurrent.TimeUnit;

/**
 * 玩家游戏时长统计器。
 */
public class PlayTimeTracker {

    public static final long MAX_TICK_MS = TimeUnit.MINUTES.toMillis(1);

    /**
     * 最后一次累计时间的距启动毫秒数。
     */
    public long lastTickTime = 0;
    /**
     * 从本轮游戏开始累计的游戏时长，毫秒。
     */
    public long playedMillis = 0;
    /**
     * 准备上报的任务。
     */
    public Runnable pendingReport;

    public String gameId = "";
    public String gameName = "";
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 已经上报的游戏时长，秒。
     */
    public int reportedSeconds = 0;

    public static PlayTimeTracker getInstance() {
        return InstanceHolder.getInstance();
    }

    public static final class InstanceHolder {
        public static final PlayTimeTracker INSTANCE = new PlayTimeTracker();

        public static PlayTimeTracker getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 如果有准备好的上报任务，立即上报，不用等待倒计时结束。
     */
    public synchronized void flushReport() {
        if (pendingReport != null) {
            Logger3.info("gamesdk_playstat", "report now");
            // Removing the posted copy first keeps the report from running a second time when its
            // delay expires.
            mainHandler.removeCallbacks(pendingReport);
            pendingReport.run();
        }
    }

    /**
     * 返回游戏统计获取到的当前游戏累计时长。
     */
    public synchronized int getTotalSeconds() {
        // E.g. 30 reported seconds plus 7400 ms in progress gives 37; the partial second is
        // dropped.
        return (int) (reportedSeconds + playedMillis / 1000);
    }

    /**
     * 启动开始游戏时长统计。
     *
     * @param id   游戏ID
     * @param name 游戏名称
     */
    public synchronized void startPlay(String id, String name) {
        Logger3.info("gamesdk_playstat", "start play " + name);
        gameId = id;
        gameName = name;
        playedMillis = 0;
        lastTickTime = 0;
        reportedSeconds = 0;
    }

    /**
     * 在按下或移动时累计游戏时长，并作上报处理。
     * 只累计距上次累计少于 1 分钟的间隔，超过 1 分钟的间隔不累计。
     *
     * @param event MotionEvent
     */
    public synchronized void onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            tickAndReport();
        }
    }

    /**
     * 累计游戏时长，并作上报后续处理。
     */
    private void tickAndReport() {
        if (TextUtils.isEmpty(gameName)) {
            Logger3.warn("gamesdk_playstat", "missed info " + gameName);
            return;
        }

        long curTickTime = SystemClock.uptimeMillis();
        // After startPlay lastTickTime is 0, so the first touch's gap equals the uptime and counts
        // only if uptime itself is under a minute; e.g. touches at 100000 and 103000 ms add 3000.
        long tickMills = curTickTime - lastTickTime;
        if (tickMills < MAX_TICK_MS) {
            playedMillis += tickMills;
        }
        lastTickTime = curTickTime;

        // Below 5000 ms nothing is posted, so a short session yields no report unless more touches
        // follow.
        if (playedMillis < 5000) {
            return;
        }

        // Each qualifying touch cancels the previous pending report and posts a new one, so the
        // report fires 10 s after the last touch, carrying the whole seconds counted at that
        // moment.
        mainHandler.removeCallbacks(pendingReport);

        PlayRecord record = new PlayRecord(gameId, gameName, (int) (playedMillis / 1000));
        pendingReport = new Runnable() {
            @Override
            public void run() {
                // If the same game is still current, the counters restart so the next report
                // counts only new time, while reportedSeconds keeps the total.
                if (TextUtils.equals(gameName, record.gameName)) {
                    lastTickTime = 0;
                    playedMillis = 0;
                    pendingReport = null;
                }
                // When the game has changed, pendingReport is cleared only if it still points at
                // this task, not at a newer one.
                if (pendingReport == this) {
                    pendingReport = null;
                }

                new GameplayTimeEvent()
                        .setSdkVersion("")
                        .setGameVersion(GameIdEncoder.encode(record.gameId))
                        .setGameName(record.gameName)
                        .setGameTime(record.seconds)
                        .report();

                GameHistory.recordPlayedGame(record.gameId, record.seconds);
                // The host's play-time callback and the game server hear each report.
                GamePlayTimeListener listener = GameSdkConfig.getSdkListener();
                if (listener != null) {
                    listener.gamePlayTimeCallback(record.gameId, record.seconds);
                }
                GameDataRequests.reportGameTime(record.gameId, record.seconds);

                if (TextUtils.equals(gameName, record.gameName)) {
                    reportedSeconds += record.seconds;
                }
            }
        };
        mainHandler.postDelayed(pendingReport, TimeUnit.SECONDS.toMillis(10));
    }

    public class PlayRecord {
        public String gameId;
        public String gameName;
        public int seconds;

        public PlayRecord(String gameId, String gameName, int seconds) {
            this.gameId = gameId;
            this.gameName = gameName;
            this.seconds = seconds;
        }
    }
}
