/*
 * Puts a system WebView behind WebViewBridge. The constructor turns on JavaScript and DOM storage
 * and installs a plain WebViewClient. loadUrl, reload and destroy pass straight through to the
 * WebView, getView returns it, and isX5 always reports false.
 */
package unnamed;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** WebViewBridge over the system WebView (used when X5 is absent). */
public class X5WebViewWrapper implements WebViewBridge {
    private final WebView webView;

    public X5WebViewWrapper(WebView webView) {
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With a default WebViewClient set, link navigation stays inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public boolean isX5() {
        return false;
    }

    @Override
    public View getView() {
        return webView;
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void reload() {
        webView.reload();
    }

    @Override
    public void destroy() {
        webView.destroy();
    }
}
