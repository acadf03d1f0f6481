package unnamed;

import android.view.View;

/** The game page's web view, whichever engine (system or X5) backs it. */
public interface WebViewBridge {
    boolean isX5();

    View getView();

    void loadUrl(String url);

    void reload();

    void destroy();
}
