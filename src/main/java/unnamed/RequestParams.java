/*
 * Builds request parameter maps. Both methods add the same fixed app, channel, platform and device
 * id fields, then copy key-value entries from the list; they differ only in the separator, "-" or
 * ",".
 */
package unnamed;

import android.provider.Settings;

import com.example.overtime.tools.MyApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestParams {
    public static Map<String, Object> gzrmessage(List<String> childs) {
        Map<String, Object> message = new HashMap<>();
        message.put("app_id", "10000");
        message.put("app_version", AppVersions.getVersionCode(MyApplication.getApplication()));
        message.put("union", "xiaomi");
        message.put("platform", "Android");
        message.put("device_id", Settings.System.getString(MyApplication.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID));
        // The list must be non-empty, since its first element is read. A first element of "-9999"
        // skips every entry and leaves only the fixed fields.
        if (!childs.get(0).equals("-9999")) {
            for (int k = 0; k < childs.size(); k++) {
                // When strchaifen returns more than one piece, the first becomes the key and the
                // second the value, and any further pieces are dropped. A single piece maps to an
                // empty string. A repeated key, including a fixed one such as app_id, overwrites
                // the earlier value.
                if (StringUtil2.strchaifen(childs.get(k), "-").size() > 1) {
                    message.put(StringUtil2.strchaifen(childs.get(k), "-").get(0), StringUtil2.strchaifen(childs.get(k), "-").get(1));
                } else {
                    message.put(StringUtil2.strchaifen(childs.get(k), "-").get(0), "");
                }
            }
        }

        return message;
    }
    public static Map<String, Object> message(List<String> childs) {
        Map<String, Object> message = new HashMap<>();
        message.put("app_id", "10000");
        message.put("app_version", AppVersions.getVersionCode(MyApplication.getApplication()));
        message.put("union", "xiaomi");
        message.put("platform", "Android");
        message.put("device_id", Settings.System.getString(MyApplication.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID));
        if (!childs.get(0).equals("-9999")) {
            for (int k = 0; k < childs.size(); k++) {
                if (StringUtil2.strchaifen(childs.get(k), ",").size() > 1) {
                    message.put(StringUtil2.strchaifen(childs.get(k), ",").get(0), StringUtil2.strchaifen(childs.get(k), ",").get(1));
                } else {
                    message.put(StringUtil2.strchaifen(childs.get(k), ",").get(0), "");
                }
            }
        }

        return message;
    }
}
