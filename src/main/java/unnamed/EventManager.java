/*
 * Collects event packets and uploads them over HTTP in batches. addRecord loads the structure
 * table from datFileStream on first use, has DataReporter build a packet for each row and queues
 * it in pending. flush joins the queue into one POST body and sends it on a background thread. It
 * runs when a row has kind 4, when the queue reaches the flush count, or when the receiver fires.
 * pending is only touched while holding this object's monitor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.sdk.analytics.core.report.config.ReportState;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Packs each record with DataReporter and uploads the packets to the app key's address in batches. */
public class EventManager {
    /**
     * Created when the class loads, so sessionId gets one random value that lasts as long as the
     * loaded class.
     */
    private static final EventManager INSTANCE = new EventManager();

    public volatile ReportState state = ReportState.OPEN;
    public Context context;
    public Handler handler;
    public boolean autoPostEnabled = AnalyticsSdk.isAutoPostEnabled();
    /**
     * Read only while DataReporter has no event table; once the table exists, later records ignore
     * this stream.
     */
    public InputStream datFileStream;
    public final String sessionId = UUID.randomUUID().toString();
    public final List<byte[]> pending = new ArrayList<>();
    /**
     * Any broadcast this receiver gets forces an upload attempt of whatever is queued.
     */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            flush();
        }
    };

    public static EventManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addRecord(DatabaseRow row) {
        DataReporter reporter = DataReporter.getInstance();
        // The table must be loaded before the first packet is built, and fillCommonFields runs
        // only after it is in place.
        if (reporter.eventTable == null && datFileStream != null) {
            reporter.eventTable = readDatFile(datFileStream);
            reporter.fillCommonFields();
        }
        byte[] packet = reporter.buildEventPacket(row.table, row.values);
        // Rows that DataReporter cannot pack are dropped and never queued.
        if (packet == null) {
            return;
        }
        pending.add(packet);
        // Example: with a flush count of 20, the twentieth queued packet triggers an upload, while
        // a kind 4 row flushes at once even as the only packet. flush takes this same monitor
        // again, which Java locks allow.
        if (row.kind == 4 || pending.size() >= AnalyticsSdk.getFlushCount()) {
            flush();
        }
    }

    /** One structure a line: "name:id field:type ...". */
    static KeyedTable<String, ClassInfo> readDatFile(InputStream in) {
        KeyedTable<String, ClassInfo> table = new KeyedTable<>();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                int colon = line.indexOf(':');
                // Skips comment lines and lines whose colon is missing or comes first; the name is
                // the text before the first colon, and path keeps the whole trimmed line.
                if (line.startsWith("#") || colon <= 0) {
                    continue;
                }
                ClassInfo info = new ClassInfo();
                info.name = line.substring(0, colon);
                info.path = line;
                table.put(info.name, info);
            }
            reader.close();
        } catch (Exception e) {
            // On a read error the entries read so far are still returned.
            InfocLog.logException(e);
        }
        return table;
    }

    /** Sends the pending packets in one body when the report policy allows the network; they stay pending on failure. */
    public void flush() {
        final String url = AnalyticsSdk.getAppKey();
        final byte[] body;
        synchronized (this) {
            // Nothing is sent, and packets stay queued, when the queue is empty, the app key is
            // empty or the network check fails; the app key serves as the upload URL.
            if (pending.isEmpty() || TextUtils.isEmpty(url) || !NetworkUtils2.isNetworkAllowed(context)) {
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (byte[] p : pending) {
                out.write(p, 0, p.length);
            }
            // Packets are joined with no separator, and the queue is cleared under the lock so
            // that records added during the upload start a new batch.
            body = out.toByteArray();
            pending.clear();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/octet-stream");
                    OutputStream os = conn.getOutputStream();
                    try {
                        os.write(body);
                    } finally {
                        os.close();
                    }
                    // Any response code, error codes included, counts as delivered; only an
                    // exception puts the body back.
                    int code = conn.getResponseCode();
                    InfocLog.logDebug("upload " + body.length + " bytes: " + code);
                } catch (Exception e) {
                    InfocLog.logException(e);
                    synchronized (EventManager.this) {
                        // The failed body goes back at the front as one entry, so the next flush
                        // sends it before newer packets.
                        pending.add(0, body);
                    }
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }, "infoc-upload").start();
    }
}
