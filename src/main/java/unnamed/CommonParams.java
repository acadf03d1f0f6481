/*
 * Builds the JSON object of common request fields from the SDK config, the account token and the
 * device's Android id, plus the fixed platform name.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The "common" block every game-server request carries: who is asking, from which app and device. */
public class CommonParams {
    public JSONObject getCommonParams() {
        JSONObject o = new JSONObject();
        // A JSONException stops the filling, and the object built so far is still returned.
        try {
            o.put("app_id", GameSdkConfig.getAppId());
            o.put("uid", GameSdkConfig.getServerTime());
            o.put("token", GameAccountManager.getInstance().getToken2());
            // An empty string when no context is set or no id is available.
            o.put("device_id", DeviceInfo4.getAndroidId(GameSdkConfig.getContext()));
            o.put("platform", "android");
            o.put("ver", GameSdkConfig.getSdkVersion());
        } catch (JSONException ignored) {
        }
        return o;
    }

    public String toJson() {
        return getCommonParams().toString();
    }

    public String toJsonString() {
        return toJson();
    }
}
