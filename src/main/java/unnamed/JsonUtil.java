/*
 * Converts objects to JSON text and back through one shared Gson instance, using Gson's default
 * field mapping.
 */
package unnamed;

import com.google.gson.Gson;

/** Beans to JSON and back. */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String beanToString(Object bean) {
        return GSON.toJson(bean);
    }

    public static <T> T stringToBean(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
