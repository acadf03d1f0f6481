/*
 * Wraps a Gson JsonObject that callers fill in directly and serializes it to a JSON string.
 */
package unnamed;

import com.google.gson.JsonObject;

public class JsonBody {

    public JsonObject json = new JsonObject();

    /**
     * 转成String类型的JsonObject
     */
    public String toJsonString() {
        return json.toString();
    }

}
