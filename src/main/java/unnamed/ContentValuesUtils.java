/*
 * Converts a flat JSON object string into ContentValues, one entry per top-level key.
 */
package unnamed;

import android.content.ContentValues;

import org.json.JSONObject;

import java.util.Iterator;

public final class ContentValuesUtils {
    /** Each top-level JSON member becomes one value of the same type; bad JSON gives no values. */
    public static ContentValues toContentValues(String json) {
        ContentValues values = new ContentValues();
        try {
            JSONObject o = new JSONObject(json);
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String key = it.next();
                Object v = o.get(key);
                // Integer and Long are tested before Number, so whole numbers keep their type and
                // other numbers become double; JSON null, arrays and nested objects are stored as
                // their string forms, e.g. null as "null".
                if (v instanceof Integer) values.put(key, (Integer) v);
                else if (v instanceof Long) values.put(key, (Long) v);
                else if (v instanceof Number) values.put(key, ((Number) v).doubleValue());
                else if (v instanceof Boolean) values.put(key, (Boolean) v);
                else values.put(key, String.valueOf(v));
            }
        } catch (Exception e) {
            // Any failure, including unparseable JSON, is logged, and the values gathered up to
            // that point are returned.
            InfocLog.logException(e);
        }
        return values;
    }
}
