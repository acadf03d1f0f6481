package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public class JsonLoader {
    /** The JSON object saved at path, or null when there is none or it does not parse. */
    public static JSONObject load(String path) {
        String text = path == null ? null : StorageUtil.readText(path);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }
}
