package unnamed;

/**
 * Interface fields are constants built once on first use of the interface. The API host must be
 * set before then, and later changes are not seen.
 */
public interface ApiUrls {

    String sendVerifyCodeUrl = Platform.getApiHost() + "/xyx_sdk/user/send_verify_code";

    String checkMobileUrl = Platform.getApiHost() + "/xyx_sdk/user/check_mobile";

    String loginUrl = Platform.getApiHost() + "/xyx_sdk/user/login";

    String bindUrl = Platform.getApiHost() + "/xyx_sdk/user/bind";

    String touristLoginUrl = Platform.getApiHost() + "/xyx_sdk/user/tourist_login";

    String refreshTokenUrl = Platform.getApiHost() + "/xyx_sdk/user/refresh_token";

    String authLoginUrl = Platform.getApiHost() + "/xyx_sdk/user/auth_login";

    String mobileCheckUrl = Platform.getApiHost() + "/xyx_sdk/user/check_mobile";

    String verifyCodeUrl = Platform.getApiHost() + "/xyx_sdk/user/send_verify_code";

    String bindMobileUrl = Platform.getApiHost() + "/xyx_sdk/user/bind";

    String mobileLoginUrl = Platform.getApiHost() + "/xyx_sdk/user/login";

    /**
     * If Platform.isInitialized() is true at that moment, the test hosts are chosen.
     */
    String statsUrl = (Platform.isInitialized() ? "http://stats-test.example" : "https://stats.example") + "/aixtask/get_stats";

    String challengeConfigUrl = Platform.isInitialized()
            ? "https://config.example/testconfig/challenge_config/game_challenge.json"
            : "https://config.example/h5config/challenge_config/game_challenge.json";

}
