/*
 * Host-supplied callbacks for session, game, app key, user, channel, version and country lookups,
 * plus writing key-value records.
 */
package unnamed;

public interface GameSdkCallback {

    String getSessionId();
    String getGameId();

    void saveRecord(String key, Long value);
    void putString(String key, String value);
    String getAppKey();
    String resolveValue(String key, String value);
    String getUserName();

    String getChannel();

    String getVersion();

    String getCountry();
}
