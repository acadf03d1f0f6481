/*
 * Creates a full-size web view, preferring the one X5Manager supplies and falling back to the
 * platform WebView. getWebViewWrapper wraps a view in a WebViewBridge in the same order and
 * records in X5Manager whether the bridge reports X5.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class WebViewFactory {
    public static View createWebView(Context context) {
        // 优先使用X5内核的WebView
        View x5WebView = X5Manager.getX5WebView(context);
        if (x5WebView != null) {
            // 创建成功。
            x5WebView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            return x5WebView;
        }

        // 创建系统WebView
        View webView = new WebView(context);
        webView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        return webView;
    }

    public static WebViewBridge getWebViewWrapper(View webView) {
        WebViewBridge iWebView = X5Manager.getIWebView(webView);
        if (iWebView == null) {
            // The fallback casts, so a view X5Manager cannot wrap must be an
            // android.webkit.WebView here.
            iWebView = new X5WebViewWrapper((WebView) webView);
        }
        X5Manager.setMX5InitSuccess(iWebView.isX5());
        return iWebView;
    }
}
