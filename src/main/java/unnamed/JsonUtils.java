/*
 * Gson helpers that swallow errors: parsing returns null for null, blank or malformed JSON, and
 * serializing returns an empty string for null or on failure. The Gson methods are synchronized on
 * the class, so concurrent calls run one at a time, and each call builds a new Gson.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * 通用JSON工具类
 */
public class JsonUtils {

    /**
     * json转对象
     *
     * @param token TypeToken类型
     * @param json JSON字符串
     * @return 对象
     */
    public static synchronized Object fromJsonToken(TypeToken<?> token, String json){
        return fromJson2(token.getType(),json);
    }

    /**
     * json转对象
     *
     * @param type 类型
     * @param json json串
     * @return 对象，无匹配类型或异常为null
     */
    public static synchronized Object fromJson2(Type type, String json) {
        try {
            // Whitespace-only input counts as empty and returns null without reaching Gson.
            if (json == null || "".equals(json.trim())) {
                return null;
            }

            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 对象转json
     *
     * @param object 需要被解析的对象
     * @return 字符串，无匹配类型转换或异常为空字符串""
     */
    public static synchronized String toJson2(Object object) {
        String jsonStr = "";
        try {
            if (object != null) {
                jsonStr = new Gson().toJson(object);
            }
        } catch (Exception e) {
            // 异常时返回空字符串
        }
        return jsonStr;
    }

    /**
     * Puts a backslash only before double quotes, e.g. say "hi" becomes say \"hi\"; existing
     * backslashes are not doubled, and a null src throws NullPointerException.
     */
    public static String escapeQuotes(String src) {
        StringBuilder sb = new StringBuilder();
        for (int i =0; i < src.length(); i++) {
            char c = src.charAt(i);
            if (c == '"') {
               sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
