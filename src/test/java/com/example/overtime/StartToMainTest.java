/*
 * Drives the launcher screen, StartActivity, under Robolectric and checks what it leaves behind.
 * One test points the API host at a MockWebServer, lets the launcher make its welcome call and
 * checks that it finishes into MainActivity with the server's code stored in the application
 * config. The other stores a user id in the "dlmessage" preferences and checks that the launcher
 * signs the partner user in through a ServerSession. Other tests reuse giveDeviceId and
 * afterLauncher to reach the same state without running the launcher.
 */
package com.example.overtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.example.overtime.bean.DenluBean;
import com.example.overtime.bean.PeizhiBean;
import com.example.overtime.data.PreferenceRepository;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.main.MainActivity;
import com.example.overtime.ui.activity.start.StartActivity;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartToMainTest {

    /** A device id, as every device has; the app sends it with each call. */
    static void giveDeviceId() {
        // The same id is written into both the System and the Secure table, so a read from either
        // one finds it.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.System.putString(resolver, Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    /** The state the launcher leaves: a device id and the server config, here in review mode ("0011"). */
    public static void afterLauncher() {
        giveDeviceId();
        // Only code is set on the new bean; every other field keeps its default, so a caller that
        // needs more must fill it in.
        PeizhiBean config = new PeizhiBean();
        config.code = "0011";
        MyApplication.getApplication().setPeizhiBean(config);
        MyApplication.getApplication().setIsshenhe(true);
    }

    @Test
    public void launcherLoadsConfigThenOpensMainScreen() throws Exception {
        ServerSession.newApplication();
        giveDeviceId();
        MockWebServer server = new MockWebServer();
        // One canned answer is queued, for the welcome call; its code "0000" is what the last
        // assertion expects to find in the stored config.
        server.enqueue(new MockResponse().setBody("{\"code\":\"0000\",\"msg\":\"\",\"data\":{\"welcome\":\"\"}}"));
        server.start();
        // Set before StartActivity is built, because the launcher sends its request during setup.
        System.setProperty("overtime.host.api", server.url("/").toString());
        try {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            // takeRequest returns null after ten seconds with no request, and getPath on that null
            // then fails the test.
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertEquals("/api/v3/ad/welcome", request.getPath());
            // There are at most 100 rounds, each moving the main looper 100 ms ahead and sleeping
            // 20 ms for background threads. That is up to about ten seconds of looper time and two
            // seconds of real time.
            for (int i = 0; i < 100 && !start.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertTrue(start.isFinishing());
            // Read only after the finishing check, because it returns null when no activity was
            // started.
            Intent next = shadowOf(start).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // The bean that afterLauncher-style setup would provide is replaced by the answer
            // queued above.
            assertEquals("0000", MyApplication.getApplication().getPeizhiBean().getCode());
        } finally {
            System.clearProperty("overtime.host.api");
            server.shutdown();
        }
    }

    @Test
    public void startWithAStoredLoginSignsInToThePartner() throws Exception {
        ServerSession session = new ServerSession().start();
        try {
            DenluBean user = session.login();
            // Clears any partner user, so the wait below can only succeed if the launcher itself
            // signs one in.
            PreferenceRepository.INSTANCE.loginOut();
            // commit writes synchronously, so the id is stored before the activity reads it during
            // setup.
            RuntimeEnvironment.getApplication().getSharedPreferences("dlmessage", Context.MODE_PRIVATE).edit()
                    .putString("user_id", user.getData().getUser_id()).commit();
            Robolectric.buildActivity(StartActivity.class).setup();
            ServerSession.until(() -> PreferenceRepository.INSTANCE.getDiandianUserInfo() != null);
            // The mobile number belongs to the account that ServerSession signs in.
            assertEquals("13800001111", PreferenceRepository.INSTANCE.getDiandianUserInfo().getMobile());
        } finally {
            session.stop();
        }
    }
}
