/*
 * Plain holder of pause, begin, stop, elapsed and resume times, kept on top of TimeRange with a
 * getter and setter for each. The setters do no checks, and nothing in the class computes one
 * field from another, so elapsedTime holds only what a caller stores.
 */
package unnamed;

/**
 * 记录计时的开始、暂停、恢复与结束时间
 * */
public class TimingRecord extends TimeRange {

    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_TIMING = 256;

    public long pauseTime;
    public long beginTime;
    public long stopTime;
    public long elapsedTime;
    public long resumeTime;

    /**
     * min, max and window go straight to TimeRange.
     */
    public TimingRecord(int min, int max, long window) {
        super(min, max, window);
    }

    public void setPauseTime(long pauseTime) {
        this.pauseTime = pauseTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    public void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getStopTime() {
        return stopTime;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public long getResumeTime() {
        return resumeTime;
    }

    public void setResumeTime(long resumeTime) {
        this.resumeTime = resumeTime;
    }

    public long getPauseTime() {
        return pauseTime;
    }
}
