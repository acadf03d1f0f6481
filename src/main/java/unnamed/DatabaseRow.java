package unnamed;

import android.content.ContentValues;

/**
 * A mutable holder that pairs a table name and Android ContentValues with an integer kind.
 */
public final class DatabaseRow {
    public int kind;
    public String table;
    public ContentValues values;
}
