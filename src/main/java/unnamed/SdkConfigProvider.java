/*
 * Answers SDK callback queries with fixed values or values from the device and config, and stores
 * settings through SpHelper. Reads and writes use key + "_" + GameSdkConfig.getAppId() as the key,
 * e.g. key "score" with app id "x1" becomes "score_x1", so each app id keeps its own values.
 */
package unnamed;

import android.text.TextUtils;

public class SdkConfigProvider implements GameSdkCallback {
    @Override
    public String getAppKey() {
        return null;
    }

    @Override
    public String getUserName() {
        return "com.cmcm.cheetahfun_sdk";
    }

    @Override
    public String getVersion() {
        return "";
    }

    @Override
    public String getGameId() {
        // The device id with all spaces removed; a null or empty id gives "".
        String gameId = AppVersionHelper.getDeviceId();
        if (TextUtils.isEmpty(gameId)){
            return "";
        } else {

            return gameId.replace(" ", "");
        }
    }

    @Override
    public String resolveValue(String key, String defaultResult) {
        return SpHelper.getString(key + "_" + GameSdkConfig.getAppId(),defaultResult);
    }

    @Override
    public String getChannel() {
        return GameSdkConfig.getAppId();
    }

    @Override
    public String getCountry() {
        // Always the text "21".
        return String.valueOf(21);
    }

    @Override
    public void putString(String key, String value) {
        SpHelper.putString(key + "_" + GameSdkConfig.getAppId(),value);
    }

    @Override
    public void saveRecord(String key, Long value) {
        SpHelper.putLong(key + "_" + GameSdkConfig.getAppId(),value);
    }

    @Override
    public String getSessionId() {
        return "";
    }
}
