/*
 * Builds and sends one error report under the name passed to the base class. Each with-method adds
 * one field to the base report and returns this, so calls can be chained. reportError fills the
 * uptime, network, url, code and message fields, then calls report.
 */
package unnamed;

public class ErrorReport extends ReportBase {
    public ErrorReport() {
        super("gamemoneysdk_sdk_business_h5game_errmsg");
    }

    public ErrorReport withUptime() {
        // Despite the key name, the value is the current wall-clock time in whole seconds since
        // the epoch.
        super.set("uptime2", System.currentTimeMillis() / 1000);
        return this;
    }

    public ErrorReport withNetwork() {
        // The network type is narrowed to a byte before it is stored.
        super.set("network", (byte) NetworkUtils.getNetworkType(GameSdkConfig.getContext()));
        return this;
    }

    public ErrorReport withUrl(String s) {
        super.set("url", s);
        return this;
    }

    public ErrorReport withErrmsg(String s) {
        super.set("errmsg", s);
        return this;
    }

    public ErrorReport withErrcode(int i) {
        super.set("errcode", i);
        return this;
    }

    public static void reportError(String url, int code, String msg) {
        new ErrorReport().withUptime().withNetwork()
                .withUrl(url).withErrcode(code).withErrmsg(msg).report();
    }
}
