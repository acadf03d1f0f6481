/*
 * Mutable holder of start, end and timestamp values. getHeaderSize returns end and getChunkSize
 * returns timestamp. getLength is their difference cast to int: a timestamp of 1000 and an end of
 * 200 give 800.
 */
package unnamed;

public class TimeRange {

    public int start;
    public int end;

    public long timestamp;

    public TimeRange(int start, int end, long timestamp) {
        this.start = start;
        this.end = end;
        this.timestamp = timestamp;
    }

    public int getLength() {
        // A difference beyond the int range wraps when cast.
        return (int) (timestamp - end);
    }

    public int getHeaderSize() {
        return end;
    }

    public long getChunkSize() {
        return timestamp;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
