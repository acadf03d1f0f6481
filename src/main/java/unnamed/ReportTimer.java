/*
 * Sends one game-time report per start mark. report does nothing until setStartTime gives a
 * positive time. It then sends the elapsed milliseconds truncated to an int, along with 2 when TBS
 * is ready and 1 otherwise, and resets startTime to 0 so a second call sends nothing.
 */
package unnamed;

public class ReportTimer {
    public long startTime = 0;

    public ReportTimer() {
    }

    public void report(String gameId, String accessKey, String gameVer, boolean isTbsReady) {
        long currentTime = System.currentTimeMillis();
        long intervalTime = 0;
        if (startTime > 0) {
            intervalTime = currentTime - startTime;

            int gameTimeSec = (int) intervalTime;
            short isTbs = (short) (isTbsReady ? 2 : 1);

            GameTimeReport report = new GameTimeReport();
            report.send(gameId, gameVer, gameTimeSec, isTbs, accessKey);
            startTime = 0;
        }
    }


    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
