/*
 * Hosts MainFragment or FunctionYwFragment in a bare FragmentActivity whose layout supplies the
 * banner slot, then checks what the ad classes put there. setUp points the api, tq and coin hosts
 * at local port 9 and installs a PeizhiBean with banner and item codes. tearDown restores
 * StandInAds.off and clears the hosts. The alternation between platforms rests on a recorder type
 * kept in PreferenceLocalDataSource, which flips on each Home start.
 */
package com.example.overtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.StandInAds;
import com.example.overtime.bean.PeizhiBean;
import com.example.overtime.data.PreferenceLocalDataSource;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.fragment.FunctionYwFragment;
import com.example.overtime.ui.fragment.MainFragment;
import com.qq.e.ads.banner2.UnifiedBannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A2: the Home tab's banner comes from Pangle on one start and from GDT on the next; ads off leaves it empty. */
@RunWith(RobolectricTestRunner.class)
public class HomeBannerTest {
    @Before
    public void setUp() {
        for (String host : new String[] {"api", "tq", "coin"}) {
            System.setProperty("overtime.host." + host, "http://127.0.0.1:9");
        }
        PeizhiBean config = new PeizhiBean();
        // The fragments read the banner and item codes from the config's DataBean, so it must be
        // present.
        config.data = new PeizhiBean.DataBean();
        config.data.banner = "945000001";
        config.data.item = "945000003";
        MyApplication.getApplication().setPeizhiBean(config);
    }

    @After
    public void tearDown() {
        StandInAds.off = false;
        for (String host : new String[] {"api", "tq", "coin"}) {
            System.clearProperty("overtime.host." + host);
        }
    }

    /** Opens the Home tab in a host that has the activity's banner slot, as MainActivity does. */
    private FrameLayout openHome() {
        return open(new MainFragment(), R.id.banner);
    }

    /**
     * Builds a root with two children: first the slot with the given id, then a container with
     * android.R.id.custom that receives the fragment through commitNow. Idling afterwards lets
     * posted ad callbacks fill the slot before it is returned.
     */
    private FrameLayout open(Fragment fragment, int slotId) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        FrameLayout banner = new FrameLayout(activity);
        banner.setId(slotId);
        root.addView(banner);
        FrameLayout tab = new FrameLayout(activity);
        tab.setId(android.R.id.custom);
        root.addView(tab);
        activity.setContentView(root);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return banner;
    }

    @Test
    public void platformsAlternateBetweenStarts() {
        // The stored type starts as "csj_type". The first Home start fills the slot and flips the
        // type to "gdt_type". The second start shows a UnifiedBannerView with one child and flips
        // the type back.
        assertEquals("csj_type", PreferenceLocalDataSource.INSTANCE.getKeyRecorderType());
        FrameLayout banner = openHome();
        assertEquals(1, banner.getChildCount());
        assertEquals("gdt_type", PreferenceLocalDataSource.INSTANCE.getKeyRecorderType());

        banner = openHome();
        assertTrue(banner.getChildAt(0) instanceof UnifiedBannerView);
        assertEquals(1, ((UnifiedBannerView) banner.getChildAt(0)).getChildCount());
        assertEquals("csj_type", PreferenceLocalDataSource.INSTANCE.getKeyRecorderType());
    }

    @Test
    public void adsOffLeavesTheSlotEmpty() {
        StandInAds.off = true;
        // With StandInAds.off set the slot stays empty; tearDown resets the flag for the other
        // tests.
        assertEquals(0, openHome().getChildCount());
    }

    /** A9: the ad's close mark opens the DislikeDialog with the ad's reasons; picking one removes the banner. */
    @Test
    public void dislikingTheBannerRemovesIt() {
        FrameLayout banner = openHome();
        ((ViewGroup) banner.getChildAt(0)).getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.dislike_list);
        // The dialog's list is measured and laid out by hand so that it creates its item views.
        // Three reasons are expected, and picking the second empties the banner slot and closes
        // the dialog.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1000);
        assertEquals(3, list.getChildCount());
        list.getChildAt(1).performClick();
        assertEquals(0, banner.getChildCount());
        assertTrue(!dialog.isShowing());
    }

    /** A3: the function page's bannergg slot gets the Pangle banner of the config's item code. */
    @Test
    public void functionPageBannerFills() {
        assertEquals(1, open(new FunctionYwFragment(), R.id.bannergg).getChildCount());
    }
}
