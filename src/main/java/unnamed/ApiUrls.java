/*
 * Builds the SDK's request URLs as constants by joining the host from GameSdkConfig with fixed
 * paths. The values are computed once, when the interface is first initialized, so the host must
 * be set before any constant is first read. Several pairs of constants hold the same path under
 * two names.
 */
package unnamed;

public interface ApiUrls {

    String sendVerifyCodeUrl = GameSdkConfig.getApiHost() + "/xyx_sdk/user/send_verify_code";

    String checkMobileUrl = GameSdkConfig.getApiHost() + "/xyx_sdk/user/check_mobile";

    String loginUrl = GameSdkConfig.getApiHost() + "/xyx_sdk/user/login";

    String bindUrl = GameSdkConfig.getApiHost() + "/xyx_sdk/user/bind";

    String touristLoginUrl = GameSdkConfig.getApiHost() + "/xyx_sdk/user/tourist_login";

    String refreshTokenUrl = GameSdkConfig.getApiHost() + "/xyx_sdk/user/refresh_token";

    String authLoginUrl = GameSdkConfig.getApiHost() + "/xyx_sdk/user/auth_login";

    /**
     * Same path as checkMobileUrl, just as verifyCodeUrl, bindMobileUrl and mobileLoginUrl repeat
     * the send_verify_code, bind and login paths above.
     */
    String mobileCheckUrl = GameSdkConfig.getApiHost() + "/xyx_sdk/user/check_mobile";

    String verifyCodeUrl = GameSdkConfig.getApiHost() + "/xyx_sdk/user/send_verify_code";

    String bindMobileUrl = GameSdkConfig.getApiHost() + "/xyx_sdk/user/bind";

    String mobileLoginUrl = GameSdkConfig.getApiHost() + "/xyx_sdk/user/login";

    /**
     * If GameSdkConfig.isInitialized() is true at that moment, the test hosts are chosen.
     */
    String statsUrl = GameSdkConfig.getHost() + "/aixtask/get_stats";

    /**
     * isInitialized() is read only once, at interface initialization, so a later change does not
     * switch between the testconfig and h5config paths.
     */
    String challengeConfigUrl = GameSdkConfig.isInitialized()
            ? GameSdkConfig.getHost() + "/testconfig/challenge_config/game_challenge.json"
            : GameSdkConfig.getHost() + "/h5config/challenge_config/game_challenge.json";

}
