/*
 * Opens the SQLite database Discovery_DB at version 9 and passes each lifecycle callback to a
 * cache table and then an event table, always in that order. onUpgrade calls the tables' upgrade
 * handlers when the version rises and their downgrade handlers otherwise. onDowngrade calls the
 * downgrade handlers directly.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 发现数据库的帮助类
 */
public class DiscoveryDbHelper extends SQLiteOpenHelper {
    /**
     * Database Version
     */
    public static final int DATABASE_VERSION = 9;

    /**
     * Database Name
     */
    public static final String DATABASE_NAME = "Discovery_DB";

    /**
     * 缓存表
     */
    public CacheTable cacheTable=new CacheTable();

    /**
     * 用户事件表
     */
    public EventTable eventTable=new EventTable();


    public DiscoveryDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //缓存表
        cacheTable.onCreate(db);
        //用户事件表
        eventTable.onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //缓存表
        cacheTable.onDowngrade(db,oldVersion,newVersion);
        //用户事件表
        eventTable.onDowngrade(db,oldVersion,newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper calls onUpgrade only when the stored version is lower, so the else
        // branch runs only when onUpgrade is called directly with equal or falling versions.
        if (newVersion > oldVersion) {
            //缓存表
            cacheTable.onUpgrade(db,oldVersion,newVersion);
            //用户事件表
            eventTable.onUpgrade(db,oldVersion,newVersion);
        } else {
            //缓存表
            cacheTable.onDowngrade(db,oldVersion,newVersion);
            //用户事件表
            eventTable.onDowngrade(db,oldVersion,newVersion);
        }
    }
}
