/*
 * Immutable pairing of an int code with a millisecond timestamp.
 */
package unnamed;

public class IntLongPair {
    public final int code;
    public final long timeMillis;

    public IntLongPair(int code, long timeMillis) {
        this.code = code;
        this.timeMillis = timeMillis;
    }
}
