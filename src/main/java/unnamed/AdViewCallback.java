/*
 * Callback pair telling a listener when an ad view appears or disappears.
 */
package unnamed;

import android.view.View;

public interface AdViewCallback {

    /**
     * 广告已经展示
     */
    void onViewShown(View view);

    /**
     * 广告已经被隐藏
     */
    void onViewHidden(View view);
}
