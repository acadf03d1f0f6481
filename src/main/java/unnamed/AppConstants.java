/*
 * Shared constants: payment URL keys and base URL, tab titles, display type names and an item cap.
 */
package unnamed;

public class AppConstants {
    public static final String H5_PAY_URL_KEY = "h5pay_url";
    /**
     * Concatenated once at class initialization, so it uses whatever app key GameSdkConfig returns
     * at that moment.
     */
    public static final String STARTUP_PARAMS_URL = GameSdkConfig.getAppKey() + "/xyx_sdk/config/startup/params";


    public static final String TAB_FIRST = "热门推荐";
    public static final String TAB_SECOND = "最近上新";
    public static final String TAB_THIRD = "更多好玩";
    public static final String FIXED_TYPE = "fixed";
    public static final String FLOAT_TYPE = "float";
    public static final String H5_PAY_BASE_URL = "https://xyx-sdk-h5pay.zhhainiao.com";
    public static final String EXT_PAY_URL_KEY = "ext_pay_url";
    public static final String EXT_PAY_TITLE_KEY = "ext_pay_title";

    public static final int MAX_ITEMS = 1000;

}
