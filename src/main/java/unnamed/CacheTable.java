package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Ad cache table of the discovery database: one row per ad, keyed by its unique key. */
public class CacheTable {
    public static final String TABLE = "ad_cache";

    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (unique_key TEXT PRIMARY KEY)");
    }

    /** Cached ads can be fetched again, so any version change starts the table afresh. */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }
}
