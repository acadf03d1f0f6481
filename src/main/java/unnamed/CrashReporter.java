/*
 * Queues crash records as JSON strings in one shared instance; the copy-on-write list lets crash
 * threads add while other code reads it.
 */
package unnamed;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the crash records for upload. */
public class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();
    public final List<String> pending = new CopyOnWriteArrayList<>();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void report(JSONObject data) {
        pending.add(data.toString());
    }
}
