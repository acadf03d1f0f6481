package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

/**
 * The ad area of the quit dialogs: the game-end ad while a dialog is open (the express ad when its
 * id is set, else the feed ad; none when both are empty), cleared when it closes.
 */
public class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();
    private FeedAdLoader expressAd;
    private FeedAdView feedAd;

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public void showAd(ViewGroup container, String sourceTag, String extra) {
        hideAd();
        if (container == null) {
            return;
        }
        container.setVisibility(View.GONE);
        String expressId = AdIdProvider.getGameEndExpressFeedAdId2();
        String feedId = AdIdProvider.getGameEndFeedAdId2();
        if (!TextUtils.isEmpty(expressId)) {
            expressAd = new FeedAdLoader(expressId);
            expressAd.loadAndShowAd(container, sourceTag, extra);
        } else if (!TextUtils.isEmpty(feedId)) {
            feedAd = new FeedAdView(feedId);
            feedAd.loadAndShow(container, sourceTag, extra);
        }
    }

    public void hideAd() {
        if (expressAd != null) {
            expressAd.dismissAd();
        }
        if (feedAd != null) {
            feedAd.dismissAd();
        }
        expressAd = null;
        feedAd = null;
    }

    public void onDialogDismissed() {
        hideAd();
    }
}
