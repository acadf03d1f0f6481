/*
 * Captures one crash as a JSON object holding its time, the app package, the name of the crashing
 * thread and the stack trace text.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/** One crash: when, where and the stack, as JSON. */
public class CrashInfo {
    private final JSONObject data = new JSONObject();

    public static CrashInfo create(long time, Context context, Thread t, Throwable e) {
        CrashInfo info = new CrashInfo();
        try {
            info.data.put("crash_time", time);
            // Android's JSONObject.put removes the key when the value is null, so a missing
            // context or thread leaves that key out.
            info.data.put("package", context == null ? null : context.getPackageName());
            info.data.put("crash_thread_name", t == null ? null : t.getName());
            info.data.put("data", Log.getStackTraceString(e));
        } catch (JSONException ignored) {
        }
        return info;
    }

    public JSONObject getData() {
        return data;
    }
}
