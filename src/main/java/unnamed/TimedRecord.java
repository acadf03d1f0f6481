/*
 * TimeRange subclass that adds nothing; constructor arguments pass straight through.
 */
package unnamed;

public class TimedRecord extends TimeRange {

    public TimedRecord(int totalTaskCount, int j, long logicId) {
        super(totalTaskCount, j, logicId);
    }
}
