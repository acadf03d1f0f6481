/*
 * Loads a banner through BannerAd into a FrameLayout and checks what ends up in the container.
 * StandInAds.off is toggled to cover the case where loading yields no ad, and showAd then returns
 * false.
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The in-game Pangle express banner (BannerAd) over the Pangle stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);

    /**
     * StandInAds.off is static, so it is reset after each test to keep one test's setting from
     * reaching the next.
     */
    @After
    public void adsOn() {
        StandInAds.off = false;
    }

    private boolean loadAndShow() {
        BannerAd ad = new BannerAd(activity);
        ad.setContainer(container);
        ad.loadBannerAd("945000002", "snake", "g_snake");
        // Runs the callbacks the load posted to the main looper, so showAd sees a finished load.
        shadowOf(Looper.getMainLooper()).idle();
        return ad.showAd();
    }

    @Test
    public void renderedBannerShowsInTheContainer() {
        assertTrue(loadAndShow());
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void adsOffShowsNothing() {
        StandInAds.off = true;
        assertFalse(loadAndShow());
        // Idles again after showAd so any work it posted has run before the container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, container.getChildCount());
    }
}
