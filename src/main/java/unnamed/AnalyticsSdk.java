/*
 * Holds SDK-wide analytics settings in static fields and turns host calls into queued event rows.
 * init must run first: it gives the DataReporter singleton the public name, common values and
 * protocol version and marks it initialized, and gives the EventManager singleton the base
 * context. When that manager's own autoPostEnabled flag is on and it has no handler yet, init also
 * creates a main-looper Handler and registers the manager's receiver for connectivity and locale
 * broadcasts. postData then wraps a table name and ContentValues in a DatabaseRow and hands it to
 * EventManager.addRecord, unless the manager's state is CLOSED.
 */
package unnamed;

import android.app.Application;
import android.content.ContentValues;
import android.content.IntentFilter;
import android.os.Handler;

import com.sdk.analytics.core.report.config.ReportPolicy;
import com.sdk.analytics.core.report.config.ReportState;

import java.io.InputStream;

public class AnalyticsSdk {
    /**
     * Set only by init when a non-null tracker is passed; a null tracker leaves the previous value
     * in place and turns enabled off instead.
     */
    public static GameMoneyTracker listener;

    /**
     * 是否启用上报事件,默认true
     *
     */
    public static boolean enabled = true;

    /**
     * 是否为debug模式
     */
    public static boolean debugMode = false;

    /**
     * sdk版本号信息
     */
    public static String version = "3.0.4";

    /**
     * 是否自动上报
     */
    public static boolean autoPostEnabled = false;

    /**
     * 上报策略
     */
    public static ReportPolicy reportPolicy = ReportPolicy.All;

    /**
     * 上报事件个数
     */
    public static int flushCount = 7;

    /**
     * 上报间隔时间
     */
    public static int flushInterval = 30;

    /**
     * 开始activity
     */
    public static String ON_RESUME_ACTION = "sdk_onResume";

    /**
     * 停止activity
     */
    public static String ON_PAUSE_ACTION = "sdk_onPause";

    public static String appKey;

    public static GameMoneyTracker getListener() {
        return listener;
    }

    public static boolean isEnabled() {
        return AnalyticsSdk.enabled;
    }

    public static boolean isDebugMode() {
        return AnalyticsSdk.debugMode;
    }

    public static String getVersion() {
        return version;
    }

    public static boolean isAutoPostEnabled() {
        return autoPostEnabled;
    }

    public static ReportPolicy getReportPolicy() {
        return reportPolicy;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static int getFlushCount() {
        return flushCount;
    }

    public static int getFlushInterval() {
        return flushInterval;
    }

    /**
     * 设置是否输出sdk调试日志
     */
    public static void setLogEnabled(boolean logEnabled) {
        // Writes InfocLog's own flag, not debugMode, so isDebugMode keeps returning the same
        // value.
        InfocLog.debugEnabled = logEnabled;
    }

    /**
     * 设置是否自动上报
     */
    public static void setAutoPostEnabled(boolean autoPostEnabled) {
        // Changes only this static field; init decides whether to register receivers from
        // EventManager's separate autoPostEnabled field.
        AnalyticsSdk.autoPostEnabled = autoPostEnabled;
    }

    public static void setEnabled(boolean enabled) {
        AnalyticsSdk.enabled = enabled;
    }

    public static ReportState getState(){
        // This is the same state postData tests, so CLOSED here means posted rows are dropped.
        return EventManager.getInstance().state;
    }

    /**
     * Call before postData. Calling it again replaces the reporter values and context and
     * registers one more LifecycleListener.
     */
    public static void init(Application application, String publicName, ContentValues commonValues, int protocolVersion, GameMoneyTracker listener) {
        if (listener == null) {
            AnalyticsSdk.enabled = false;
        } else {
            AnalyticsSdk.listener = listener;
        }

        DataReporter reporter = DataReporter.getInstance();
        reporter.publicName = publicName;
        reporter.commonValues = commonValues;
        reporter.protocolVersion = protocolVersion;
        reporter.initialized = true;

        EventManager manager = EventManager.getInstance();
        manager.context = application.getBaseContext();
        ContextHolder.init(application.getBaseContext());

        // 初始化自动上报：监听网络变化与语言变化
        if (manager.context != null && manager.handler == null && manager.autoPostEnabled) {
            // The new handler is what the condition above tests, so a later init with the handler
            // still set skips registration.
            manager.handler = new Handler(manager.context.getMainLooper());
            try {
                InfocLog.logDebug("initAutoPoster");
                // The same receiver is registered twice, once per filter, so it gets both
                // connectivity and locale broadcasts; any exception is logged and init carries on
                // to the lifecycle registration.
                IntentFilter connectivityFilter = new IntentFilter();
                connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                manager.context.registerReceiver(manager.receiver, connectivityFilter);
                IntentFilter localeFilter = new IntentFilter();
                localeFilter.addAction("android.intent.action.LOCALE_CHANGED");
                manager.context.registerReceiver(manager.receiver, localeFilter);
            } catch (Exception e) {
                InfocLog.logException(e);
            }
        }

        // 注册生命周期监听
        application.registerActivityLifecycleCallbacks(new LifecycleListener());
    }

    /**
     * 插入数据<br/>
     *
     */
    public static void postData(String table, ContentValues values, boolean realTime) {

        EventManager manager = EventManager.getInstance();

        // A CLOSED state returns before any DatabaseRow is built, so nothing is queued or retried
        // for this call.
        if(manager.state == ReportState.CLOSED){
            InfocLog.logDebug("上报被关闭");
            return;
        }

        InfocLog.logDebug("上报数据：tableName:" + table);

        DatabaseRow databaseRow = new DatabaseRow();

        // 实时事件为4，普通事件为1
        if (realTime) {
            databaseRow.kind = 4;
        } else {
            databaseRow.kind = 1;
        }

        databaseRow.values = values;
        databaseRow.table = table;

        manager.addRecord(databaseRow);
    }

    @Deprecated
    public static void postDataString(String key, String jsonValue, boolean realTime) {
        // ContentValuesUtils turns the JSON text into ContentValues, which then follow the
        // postData path with key used as the table name.
        ContentValues values = ContentValuesUtils.toContentValues(jsonValue);

        postData(key, values, realTime);
    }

    /**
     * 设置项目key<br/>
     */
    public static void setAppKey(String appKey) {
        AnalyticsSdk.appKey = appKey;
    }

    /**
     * 设置数据字典<br/>
     *
     */
    public static void setDatFileStream(InputStream inputStream) {
        InfocLog.logDebug("setDatFileInputStream被调用");
        // Only the stream reference is stored; nothing is read from it here.
        EventManager.getInstance().datFileStream = inputStream;
    }
}
