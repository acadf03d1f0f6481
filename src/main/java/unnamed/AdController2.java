package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

/** One ad network's in-game ads (banner, interstitial, reward) as GameAdManager drives them. */
public interface AdController2 {
    void initAd(Activity activity, GameInfo gameInfo, ViewGroup contentContainer, ViewGroup bannerContainer);

    void loadRewardAd();

    boolean showRewardAd(RewardCallback callback);

    void loadBannerAd();

    boolean showBannerAd();

    void hideBannerAd();

    void loadInteractionAd();

    boolean showInteractionAd();

    void destroyAd();
}
