/*
 * Appends the fixed token request path to the configured SDK host.
 */
package unnamed;

public class GameTokenUrl {
    public static String getTokenUrl() {
        return GameSdkConfig.getHost() + "/v1/thirdgame/getToken";
    }
}
