package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** The ad area of the quit dialogs: shown while a dialog is open, cleared when it closes. */
public class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();
    private ViewGroup adContainer;

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public void showAd(ViewGroup container, String sourceTag, String extra) {
        adContainer = container;
        if (container != null) {
            container.setVisibility(container.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void hideAd() {
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer.setVisibility(View.GONE);
        }
        adContainer = null;
    }

    public void onDialogDismissed() {
        hideAd();
    }
}
