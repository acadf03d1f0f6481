/*
 * An abstract settings source whose subclasses supply every value. It holds flags for which device
 * identifiers may be used, whether a licence is checked and whether an IP region list is used,
 * along with server URL, channel, product ID, secret key, app ID, app name and version strings. It
 * has no fields or logic, and every method is abstract.
 */
package unnamed;

public abstract class DeviceInfo3 {
    /**
     * 是否使用设备Mac地址
     */
    public abstract boolean isAllowMac();

    /**
     * 是否使用设备Android_id
     */
    public abstract boolean isAllowAndroidID();

    /**
     * 是否使用SDK卡用户IMSI
     */
    public abstract boolean isAllowImsi();

    /**
     * 是否使用设备IMEI
     */
    public abstract boolean isAllowImei();

    /**
     * 是否使用其他获得设备uuid的方式
     */
    public abstract boolean isAllowOther();

    /**
     * 是否检验证书有效性
     */
    public abstract boolean isCheckLicence();

    /**
     * 是否使用ip地域库
     */
    public abstract boolean isUseIPList();

    /**
     * 获得服务器url地址
     */
    public abstract String getServerUrl();

    /**
     * Three separate identifier strings, each of whose values comes from the subclass.
     */
    public abstract String getDeviceId1();

    public abstract String getDeviceId2();

    public abstract String getDeviceId3();

    /**
     * 获取渠道名称
     */
    public abstract String getChannel();

    /**
     * 获取产品ID
     */
    public abstract int getProductId();


    /**
     * 获取产品密钥
     */
    public abstract String getSecretKey();

    /**
     * 是否支持java返回TCC .
     */
    public abstract boolean isJavaTCC();

    /**
     * 使用应用的appid
     */
    public abstract String getAppId();

    /**
     * 使用应用的名称
     */
    public abstract String getAppName();

    /**
     * 项目参数自定义版本号.
     */
    public abstract String getVersion();

    public abstract int getConfigValue();
}
