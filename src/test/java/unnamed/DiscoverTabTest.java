/*
 * Drives the Discover tab (FunctionFragment) of MainActivity against a ServerSession, with
 * Robolectric supplying granted location permissions, a GPS fix and a geocoder answer. start()
 * routes the weather and life hosts to the same server and marks the agreement as accepted. It
 * then builds MainActivity and clicks the tab whose fragment is a FunctionFragment; stop() removes
 * the host properties again. Tests wait for background answers with until(), then check texts,
 * image colours from ServerSession.shown and the intents that clicks start. Variants cover a
 * missing address, a failed request, leaving mid-load, the sponsored card and the daily draw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.R;
import com.example.overtime.ServerSession;
import com.example.overtime.bean.PeizhiBean;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.function.JieqianActivity;
import com.example.overtime.ui.activity.function.ShenhuozhishuActivity;
import com.example.overtime.ui.activity.main.MainActivity;
import com.example.overtime.ui.activity.web.LoadingWeb;
import com.example.overtime.ui.fragment.FunctionFragment;
import com.example.overtime.viewmodel.function.FunctionFragmentViewModel;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import java.util.List;
import android.location.Geocoder;

/** Discover tab against the replacement server, with a location and address given to the platform. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DiscoverTabTest.GeocoderAt.class)
public class DiscoverTabTest {
    /** The platform geocoder, answering every fix with the given addresses. */
    @Implements(Geocoder.class)
    public static class GeocoderAt {
        /**
         * Static so each test can set the answer before the fragment asks. Null makes
         * getFromLocation throw, so the address lookup fails.
         */
        static List<Address> addresses;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) throws IOException {
            if (addresses == null) throw new IOException("no geocoder backend");
            return addresses;
        }
    }

    private final ServerSession session = new ServerSession();
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private FunctionFragment discover;

    @Before
    public void start() throws Exception {
        session.start();
        // The api host comes from the session. Copying it into the tq, weather and weatherImages
        // properties sends those requests to the same server.
        String host = System.getProperty("overtime.host.api");
        System.setProperty("overtime.host.tq", host);
        System.setProperty("overtime.host.weather", host);
        System.setProperty("overtime.host.weatherImages", host);
        PeizhiBean config = new PeizhiBean();
        config.code = "0000";
        MyApplication.getApplication().setPeizhiBean(config);
        MyApplication.getApplication().setIsshenhe(false);
        Context app = RuntimeEnvironment.getApplication();
        // commit writes the agreement synchronously, so it is stored before MainActivity is built
        // below.
        app.getSharedPreferences("xieyiAndzhence", Context.MODE_PRIVATE).edit().putString("agree", "1").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled and given a fresh last-known fix at 31.23, 121.47. The geocoder shadow
        // answers that fix with 上海.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address a = new Address(Locale.CHINA);
        a.setLocality("上海");
        a.setLatitude(31.23);
        a.setLongitude(121.47);
        GeocoderAt.addresses = Collections.singletonList(a);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Finds the index of the first FunctionFragment in mFragments and clicks the bottom-bar
        // child at the same index, which assumes the tab views are ordered like mFragments. If
        // there is no FunctionFragment, the search runs past the list and throws.
        int tab = 0;
        while (!(main.mFragments.get(tab) instanceof FunctionFragment)) tab++;
        ((ViewGroup) main.findViewById(R.id.pager_bottom_tab)).getChildAt(tab).performClick();
        discover = (FunctionFragment) main.mFragments.get(tab);
    }

    @After
    public void stop() {
        session.stop();
        // Cleared so later tests set their hosts afresh.
        System.clearProperty("overtime.host.tq");
        System.clearProperty("overtime.host.weather");
        System.clearProperty("overtime.host.weatherImages");
    }

    /**
     * Polls up to 300 times. Each round advances the main looper clock by 50 ms and sleeps 5 ms of
     * real time so background threads can deliver. It returns without failing when the condition
     * never holds, so callers assert afterwards; the clock moves at most 300 × 50 ms = 15 s.
     */
    private static void until(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /**
     * Returns null when the click started no activity.
     */
    private Intent next(View v) throws Exception {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsTheCitysSixIndicesTheirDetailAndANearbyPage() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // Waits until the loader is hidden and the sixth index text is filled.
        until(() -> discover.loading.getVisibility() == View.GONE && !discover.zs6.getText().toString().isEmpty());
        assertEquals("穿衣", discover.name1.getText().toString());
        assertFalse(discover.zs6.getText().toString().isEmpty());
        // The colours are those of the images the server serves. They load asynchronously, so they
        // are polled.
        until(() -> ServerSession.shown(discover.image1) == 0xFFF57C00 && ServerSession.shown(discover.image6) == 0xFF00838F);
        assertEquals(0xFFF57C00, ServerSession.shown(discover.image1));
        assertEquals(0xFF00838F, ServerSession.shown(discover.image6));
        Intent detail = next(discover.shenhuozhishu);
        assertEquals(ShenhuozhishuActivity.class.getName(), detail.getComponent().getClassName());
        // Builds the detail screen from the captured intent so it receives the same extras.
        ShenhuozhishuActivity screen = Robolectric.buildActivity(ShenhuozhishuActivity.class, detail).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvSuggestList);
        list.measure(0, 0);
        // A 4000-pixel height lets all six rows be laid out, so every view holder exists.
        list.layout(0, 0, 1080, 4000);
        assertEquals(6, list.getAdapter().getItemCount());
        TextView content = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvContent);
        // The first row starts with the geocoded city name.
        assertTrue(content.getText().toString(), content.getText().toString().startsWith("上海："));
        ImageView icon = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sdvIcon);
        until(() -> ServerSession.shown(icon) == 0xFF7B1FA2);
        assertEquals(0xFF7B1FA2, ServerSession.shown(icon));
        Intent nearby = next(discover.atm);
        assertEquals(LoadingWeb.class.getName(), nearby.getComponent().getClassName());
        // The nearby address puts longitude before latitude: 121.47,31.23.
        assertEquals("http://weather.example/h5/helper/nearby/ATM/121.47,31.23", nearby.getStringExtra("url"));
    }

    @Test
    public void withoutAnAddressTheDefaultCitysIndicesShowAndNearbyLocatesAgain() throws Exception {
        // With no address, the geocoder throws when the fragment asks.
        GeocoderAt.addresses = null;
        shadowOf(Looper.getMainLooper()).idle();
        until(() -> discover.loading.getVisibility() == View.GONE && !discover.zs6.getText().toString().isEmpty());
        assertEquals(View.GONE, discover.loading.getVisibility());
        assertEquals("穿衣", discover.name1.getText().toString());
        // The life request then names the default city, as seen in the server log.
        assertTrue(session.console.toString("UTF-8").contains("gd_code=北京"));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // Earlier started activities are drained first, so null here means the ATM click opened no
        // page.
        assertNull(next(discover.atm));
    }

    @Test
    public void aFailedLifeRequestHidesTheLoaderAndSaysSo() throws Exception {
        // Overrides the life host before the main looper runs the request, pointing it at a local
        // port where no connection is expected to succeed.
        System.setProperty("overtime.host.tq", "http://127.0.0.1:9");
        shadowOf(Looper.getMainLooper()).idle();
        until(() -> discover.loading.getVisibility() == View.GONE);
        assertEquals(View.GONE, discover.loading.getVisibility());
        // The failure both hides the loader and shows this toast.
        assertTrue(ShadowToast.showedToast("生活指数获取失败"));
    }

    /** Home left within the one-second wait for a location, and again while the life data and sponsored card load. */
    @Test
    public void leavingBeforeTheLocationOrTheAnswersArriveIsQuiet() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // The first screen is torn down before its one-second location wait ends. Idling two
        // seconds then lets that wait expire after the screen is gone.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The life data answers only after the screen is gone.
        MockWebServer slow = new MockWebServer();
        // The 300 ms header delay makes the answer arrive only after the second screen is
        // destroyed.
        slow.enqueue(new MockResponse().setBody("{\"code\":\"0000\"}").setHeadersDelay(300, TimeUnit.MILLISECONDS));
        System.setProperty("overtime.host.tq", slow.url("/").toString());
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        int tab = 0;
        while (!(again.get().mFragments.get(tab) instanceof FunctionFragment)) tab++;
        FunctionFragment left = (FunctionFragment) again.get().mFragments.get(tab);
        ((ViewGroup) again.get().findViewById(R.id.pager_bottom_tab)).getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 1100 ms passes the one-second location wait, so the life request goes out before the
        // teardown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        again.pause().stop().destroy();
        // takeRequest confirms that the request really reached the life endpoint.
        assertEquals("/api/v2/weather/life", slow.takeRequest().getPath());
        // About 600 ms of real sleeps, each followed by idling, lets the delayed answer arrive and
        // its callbacks run after the teardown.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        slow.shutdown();
        // The fragment ends detached from any activity.
        assertNull(left.getActivity());
    }

    @Test
    public void sponsoredCardShowsItsPictureAndOpensItsPage() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // Waits for the sponsored card view to be added to llAd.
        until(() -> discover.llAd.getChildCount() > 0);
        ImageView picture = discover.llAd.getChildAt(0).findViewById(R.id.iv_ad);
        until(() -> ServerSession.shown(picture) == 0xFF5C6BC0);
        assertEquals(0xFF5C6BC0, ServerSession.shown(picture));
        Intent page = next(discover.llAd.getChildAt(0));
        assertEquals(LoadingWeb.class.getName(), page.getComponent().getClassName());
        assertEquals("https://images.example/h5/tips.html", page.getStringExtra("url"));
    }

    @Test
    public void drawBlockIsHiddenAndTheDaysLotIsKeptForASecondOpen() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.chouqianRe).getVisibility());
        // Starts a draw directly through the view model.
        discover.viewModel.Getqiuqian();
        until(() -> "1".equals(discover.viewModel.resultVisible.get()));
        String lot = discover.viewModel.qiuqianName.get();
        assertFalse(lot.isEmpty());
        // A new view model on the same application reads back the same lot and visibility, so the
        // day's result is stored outside the view model instance.
        FunctionFragmentViewModel again = new FunctionFragmentViewModel(discover.viewModel.getApplication());
        assertEquals(lot, again.qiuqianName.get());
        assertEquals("1", again.resultVisible.get());
        JieqianActivity jq = Robolectric.buildActivity(JieqianActivity.class).setup().get();
        // The lot screen must show the same text somewhere in its view tree.
        assertTrue(shows(jq.getWindow().getDecorView(), lot));
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
