/*
 * Exercises GdtBannerAd and GdtRewardAd in a plain Activity. The banner tests load, idle the main
 * looper, show, and inspect the container. With StandInAds.off set, showAd returns false and the
 * container stays empty. The reward test records every RewardCallback event in a list, runs the
 * looper clock through StandInAds.videoMillis, then dismisses the latest dialog and expects a
 * fixed event order. StandInAds.off is static and is reset after each test so the setting does not
 * carry over.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.StandInAds;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The in-game GDT glue over the GDT stand-in: a banner shows, ads off leaves it empty, a reward video pays at its end. */
@RunWith(RobolectricTestRunner.class)
public class GdtAdsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void adsOn() {
        StandInAds.off = false;
    }

    private boolean loadAndShowBanner(FrameLayout container) {
        GdtBannerAd ad = new GdtBannerAd(activity, container);
        ad.loadAd("app-1", "banner-1", "game", "g1");
        // Runs the load callbacks posted to the main looper before showing.
        shadowOf(Looper.getMainLooper()).idle();
        return ad.showAd();
    }

    @Test
    public void bannerShowsInTheContainer() {
        FrameLayout container = new FrameLayout(activity);
        assertTrue(loadAndShowBanner(container));
        assertEquals(View.VISIBLE, container.getVisibility());
        // The ad sits one level down: the container's first child is a FrameLayout holding one
        // view.
        assertEquals(1, ((FrameLayout) container.getChildAt(0)).getChildCount());
    }

    @Test
    public void adsOffLeavesTheBannerEmpty() {
        StandInAds.off = true;
        FrameLayout container = new FrameLayout(activity);
        assertFalse(loadAndShowBanner(container));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void rewardVideoCompletesBeforeClose() {
        final List<String> events = new ArrayList<>();
        GdtRewardAd ad = new GdtRewardAd(activity);
        ad.loadAd("app-1", "reward-1", "game", "g1");
        shadowOf(Looper.getMainLooper()).idle();
        // Each callback appends a marker; setAdChannel appends the channel string itself.
        assertTrue(ad.showAd(new RewardCallback() {
            public void onAdShow() { events.add("show"); }
            public void setAdChannel(String channel) { events.add(channel); }
            public void onAdClick() { events.add("click"); }
            public void onAdError() { events.add("error"); }
            public void onAdPlayComplete() { events.add("complete"); }
            public void onAdClose() { events.add("close"); }
            public void onSkippedVideo() { events.add("skip"); }
        }));
        // Advances the looper clock by the full video length so playback completes before the
        // close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandInAds.videoMillis));
        // Dismissing the showing dialog closes the video.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected order is the channel string, then show, complete and close, with no click,
        // error or skip events.
        assertEquals("[优量汇, show, complete, close]", events.toString());
    }
}
