package unnamed;

import android.content.ContentValues;

/** One event of the game SDK's reports: fields set by name, then sent to AnalyticsSdk under the table name. */
public class ReportBase {
    protected final String table;
    protected final ContentValues values = new ContentValues();

    public ReportBase(String table) {
        this.table = table;
    }

    public void set(String key, String value) {
        values.put(key, value);
    }

    public void set(String key, int value) {
        values.put(key, value);
    }

    public void set(String key, long value) {
        values.put(key, value);
    }

    public void set(String key, short value) {
        values.put(key, value);
    }

    public void set(String key, byte value) {
        values.put(key, value);
    }

    public void set(String key, boolean value) {
        values.put(key, value);
    }

    /** Sends a copy, so later changes to this object do not alter a report already sent. */
    public void report() {
        AnalyticsSdk.postData(table, new ContentValues(values), false);
    }
}
