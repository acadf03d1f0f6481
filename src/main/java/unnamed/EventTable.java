/*
 * Creates the ad_event table with only its _id column and rebuilds it on any version change.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** User event table of the discovery database: one row per ActionModel. */
public class EventTable {
    public static final String TABLE = "ad_event";

    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping first discards every stored row, on downgrades too.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }
}
