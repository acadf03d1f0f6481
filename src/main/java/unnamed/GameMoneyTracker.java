/*
 * Supplies the header values for analytics reports, reading most of them from AnalyticsSdk,
 * EventManager and the device build. The network type is sampled in the constructor and again only
 * when refresh() is called, so getExtraValues and getNetwork return the value from the last
 * refresh. Several getters return fixed values: an empty user id, carrier and extra, platform 1
 * and data type 1.
 */
package unnamed;

import android.app.Application;
import android.content.ContentValues;
import android.os.Build;

/** Supplies the preset report header and the values added to every report's common fields. */
public class GameMoneyTracker {
    private final Application application;
    private int networkType;

    public GameMoneyTracker(Application application) {
        this.application = application;
        refresh();
    }

    public void refresh() {
        // The only place networkType changes; call this before building a report if the connection
        // may have changed.
        networkType = NetworkUtils.getNetworkType(application);
    }

    public ContentValues getExtraValues() {
        ContentValues values = new ContentValues();
        // Narrowed to a byte, so only the low 8 bits of the network type are kept.
        values.put("network", (byte) networkType);
        return values;
    }

    public String getVersion() {
        return AnalyticsSdk.getVersion();
    }

    public String getAppKey() {
        return AnalyticsSdk.getAppKey();
    }

    public short getReportPolicy() {
        // Sends the policy's enum position, so reordering the enum constants changes the reported
        // value.
        return (short) AnalyticsSdk.getReportPolicy().ordinal();
    }

    public short getFlushCount() {
        return (short) AnalyticsSdk.getFlushCount();
    }

    public String getFlushInterval() {
        return String.valueOf(AnalyticsSdk.getFlushInterval());
    }

    public int getState() {
        // Also an ordinal, so it depends on the declaration order of the state enum.
        return EventManager.getInstance().state.ordinal();
    }

    public String getChannel() {
        // The package name is reported as the channel.
        return application.getPackageName();
    }

    public String getUserId() {
        return "";
    }

    public String getSessionId() {
        return EventManager.getInstance().sessionId;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getCarrier() {
        return "";
    }

    public String getNetwork() {
        return String.valueOf(networkType);
    }

    public byte getPlatform() {
        return 1;
    }

    public short getDataType() {
        return 1;
    }

    public String getProcessName() {
        return application.getApplicationInfo().processName;
    }

    /**
     * 1 in debug mode, 0 otherwise.
     */
    public int getFlags() {
        return AnalyticsSdk.isDebugMode() ? 1 : 0;
    }

    public String getExtra() {
        return "";
    }
}
