/*
 * TimeRange subtype that passes type, ratio and timeout to it unchanged.
 */
package unnamed;

public class TimeoutPolicy extends TimeRange {

    public TimeoutPolicy(int type, int ratio, long timeout) {
        super(type, ratio, timeout);
    }
}
