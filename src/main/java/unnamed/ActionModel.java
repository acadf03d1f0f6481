/*
 * Plain data holder for one action event: an index, activity and position ids, a raw byte payload,
 * a timestamp, a phase and a special time, all public mutable fields with no checks on their
 * values.
 */
package unnamed;

import java.util.Arrays;

/**
 * Action事件模型
 *
 */
public class ActionModel {

    /**
     * index
     */
    public int index;

    /**
     * activityID
     */
    public String activityId;

    /**
     * positionID
     */
    public int positionId;

    /**
     * context
     */
    public byte[] context;

    /**
     * timestamp
     */
    public long timestamp;

    /**
     * phase
     */
    public int phase;

    /**
     * specialTime
     */
    public long specialTime;

    @Override
    public String toString() {
        // Arrays.toString prints the payload byte by byte, so a large context yields a long
        // string, and a null context prints as null.
        return "ActionModel [index=" + index + ", activityID=" + activityId + ", positionID=" + positionId + ", context=" + Arrays.toString(context) +
                ", timestamp=" + timestamp + ", phase=" + phase + ", specialtime=" + specialTime + "]";
    }
}
