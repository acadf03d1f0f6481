/*
 * Builds the splash activity with a config whose welcome slot is set, advances the main looper
 * clock, and checks which activity it starts next. run builds the splash and checks that the ad
 * view is present when ads are on, or that the splash finishes at once when they are off. It then
 * moves the clock on by the given time. One test goes from the launcher through the splash to the
 * home screen against the in-process server; the other switches ads off.
 */
package com.example.overtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.StandInAds;
import com.example.overtime.bean.PeizhiBean;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.main.MainActivity;
import com.example.overtime.ui.activity.start.ShanpingActivity;
import com.example.overtime.ui.activity.start.StartActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A1: the splash shows the config's welcome ad, then opens the main screen; with ads off it goes straight on. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    @Before
    public void setUp() throws Exception {
        // Resets the static singletons before this test's Application is used.
        ServerSession.newApplication();
        PeizhiBean config = new PeizhiBean();
        config.data = new PeizhiBean.DataBean();
        config.data.welcome = "887000001";
        MyApplication.getApplication().setPeizhiBean(config);
    }

    @After
    public void tearDown() {
        // StandInAds.off is static, so it is reset for the tests that follow.
        StandInAds.off = false;
    }

    private ShanpingActivity run(long ms) {
        ShanpingActivity splash = Robolectric.buildActivity(ShanpingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup root = (ViewGroup) splash.findViewById(android.R.id.content);
        // With ads on, the content's first child has a TextView as its own first child.
        if (!StandInAds.off) assertTrue(((ViewGroup) root.getChildAt(0)).getChildAt(0) instanceof TextView);
        // With ads off, the splash is already finishing after the first idle; with ads on, it is
        // not yet.
        assertEquals(StandInAds.off, splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return splash;
    }

    /** The app's own start: the launcher loads the replacement server's config, whose welcome ad shows, then Home with its banner. */
    @Test
    public void startShowsWelcomeAdThenHomeWithBanner() throws Exception {
        ServerSession session = new ServerSession().start();
        try {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            // Moves the looper clock forward up to 100 times by 100 ms, with a short real sleep so
            // the server's reply can arrive, until the launcher finishes.
            for (int i = 0; i < 100 && !start.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertEquals(ShanpingActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
            // Advancing by the ad's video length lets the splash finish on its own.
            ShanpingActivity splash = run(StandInAds.videoMillis);
            assertTrue(splash.isFinishing());
            Intent main = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The home screen's banner container holds exactly one child.
            assertEquals(1, ((ViewGroup) home.findViewById(R.id.banner)).getChildCount());
        } finally {
            session.stop();
        }
    }

    @Test
    public void adsOffGoesStraightOn() {
        StandInAds.off = true;
        // No clock advance is needed, because the splash has already started the main activity.
        ShanpingActivity splash = run(0);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
