/*
 * Builds one gamemoneysdk_load_web_view report. The constructor first sets every field to a
 * default (op 0, empty strings, x5 false) plus the current network type. The static helpers then
 * override op, game name, URL, x5 and, for errors, detail and code before calling report. Because
 * of these defaults, fields a helper leaves out still hold a set value.
 */
package unnamed;

import android.content.Context;

public class WebViewLoadReport extends ReportBase {

    public WebViewLoadReport() {
        super("gamemoneysdk_load_web_view");
        withOp(0);
        withErrorCode("");
        addNetworkType();
        withX5(false);
        withGameName("");
        withUrl("");
        withErrorDetail("");
    }
    private void addNetworkType(){
        // The network type is read once, when the report is built, and narrowed to a byte.
        Context context = GameSdkConfig.getContext();
        set("network", (byte)NetworkUtils.getNetworkType(context)) ;
    }

    // 上报的操作类型
    public static final int OP_CODE_1 = 1;
    public static final int OP_CODE_2 = 2;
    public static final int OP_CODE_3 = 3;
    public static final int OP_CODE_4 = 4;
    public static final int OP_CODE_5 = 5;

    /**
     * 上报操作
     */
    public static void doReport(int opCode,String gameName,String url,boolean isX5) {
        // doReport leaves the error detail and error code at their empty defaults.
        new WebViewLoadReport()
                .withOp(opCode)
                .withGameName(gameName)
                .withUrl(url)
                .withX5(isX5).report();
    }

    /**
     * Same chain as doReport, with the error detail and code also set.
     */
    public static void doReportError(int opCode,String gameName,String url,String errorDetail,String errorCode,boolean isX5){
        new WebViewLoadReport()
                .withOp(opCode)
                .withGameName(gameName)
                .withUrl(url)
                .withErrorDetail(errorDetail)
                .withErrorCode(errorCode)
                .withX5(isX5).report();
    }

    /**
     * 加载的url
     */
    private WebViewLoadReport withUrl(String url) {
        set("url",url);
        // Each setter returns this so the static helpers can chain the calls.
        return this;
    }
    /**
     * 游戏名称
     */
    private WebViewLoadReport withGameName(String gameName) {
        set("game_name",gameName);
        return this;
    }
    /**
     * 错误详情:webview 加载失败的时候展示的错误信息
     */
    private WebViewLoadReport withErrorDetail(String errorDetail) {
        set("error_detail",errorDetail);
        return this;
    }

    /**
     * 操作
     */
    private WebViewLoadReport withOp(int op) {
        set("op",op);
        return this;
    }

    /**
     * 失败时，错误码
     */
    private WebViewLoadReport withErrorCode(String errorCode) {
        set("error_code",errorCode);
        return this;
    }

    /**
     * 是否是X5内核
     */
    private WebViewLoadReport withX5(boolean x5) {
        set("x5",x5);
        return this;
    }
}
