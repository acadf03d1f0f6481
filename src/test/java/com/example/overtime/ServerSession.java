/*
 * Gives the tests a running in-process server and a way to reach it and the main looper. start
 * resets two static singletons, starts the server on a free port with its output captured in
 * console, and sets the host properties. stop undoes those properties, so each start needs a
 * matching stop. call sends one request through OvertimeApi and polls the looper with until for
 * the reply; login chains such calls to create and store a configured user.
 */
package com.example.overtime;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;

import com.example.overtime.bean.DenluBean;
import com.example.overtime.tools.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import overtime.server.OvertimeServer;
import unnamed.OvertimeApi;
import unnamed.RequestParams;

/** The replacement server in-process, the app's api and partner hosts pointed at it (the partner's setting restored on stop), and a logged-in user. */
public class ServerSession {
    /**
     * Collects everything the server prints, UTF-8 encoded; login reads the verification code from
     * it.
     */
    public final ByteArrayOutputStream console = new ByteArrayOutputStream();
    public OvertimeServer server;
    /**
     * The partner host setting in place before start, or null if there was none; stop puts it
     * back.
     */
    private String partner;

    /** The view-model factory keeps the first test's Application, the OSS client its server; a device has one of each. */
    public static void newApplication() throws Exception {
        java.lang.reflect.Field f = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        // The fields are static, so the object argument is null; clearing them lets the next
        // Application get its own instances.
        f.set(null, null);
        f = unnamed.OssManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    public ServerSession start() throws Exception {
        newApplication();
        // Port 0 lets the server take any free port; port() reports the one it got.
        server = new OvertimeServer(new PrintStream(console, true, "UTF-8")).start(0);
        System.setProperty("overtime.host.api", "http://127.0.0.1:" + server.port());
        // setProperty returns the previous value, which is how the old partner setting is kept.
        partner = System.setProperty("overtime.host.partner", "http://127.0.0.1:" + server.port());
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
        return this;
    }

    public void stop() {
        server.stop();
        // The api host is cleared rather than restored; only the partner setting gets its earlier
        // value back.
        System.clearProperty("overtime.host.api");
        if (partner == null) {
            System.clearProperty("overtime.host.partner");
        } else {
            System.setProperty("overtime.host.partner", partner);
        }
    }

    /** Runs the main looper until the condition holds. */
    public static void until(Callable<Boolean> done) throws Exception {
        // The condition is checked before each round, so one that already holds costs nothing.
        // After 1000 rounds of idling plus a 5 ms sleep, roughly five seconds or more, it returns
        // without failing.
        for (int i = 0; i < 1000 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** The colour at the middle of the picture an image view shows (0 while it shows none). */
    public static int shown(ImageView v) {
        // This also covers a null drawable, since instanceof is false for null.
        if (!(v.getDrawable() instanceof BitmapDrawable)) return 0;
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        // For a 100 by 50 bitmap this reads the pixel at (50, 25).
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** Calls one OvertimeApi method with "key,value" fields and waits for its JSON/bean reply. */
    public static <T> T call(String method, final String... fields) throws Exception {
        final AtomicReference<Object> reply = new AtomicReference<>();
        OvertimeApi api = new OvertimeApi();
        // All five callbacks are registered because the method is chosen by name at run time;
        // whichever one answers writes the shared reply.
        api.getCodeInterface(new OvertimeApi.GetCodeCallback() {
            public void success(String s, JSONObject j) { reply.set(j); }
            // A failure stores the message string, so T can turn out to be a String, and the
            // unchecked cast only fails where the caller uses it as a bean.
            public void fail(String s, String m) { reply.set(m); }
        });
        api.denluInterface(new OvertimeApi.DenluCallback() {
            public void success(String s, DenluBean b) { reply.set(b); }
            public void fail(String s, String m) { reply.set(m); }
        });
        api.setWcDenluInterface(new OvertimeApi.WcDenluCallback() {
            public void success(String s, DenluBean b) { reply.set(b); }
            public void fail(String s, String m) { reply.set(m); }
        });
        api.setOverTimeInterface(new OvertimeApi.OverTimeCallback() {
            public void success(String s, com.example.overtime.bean.GonggBean b) { reply.set(b); }
            public void fail(String s, String m) { reply.set(m); }
        });
        api.setUserWorkInterface(new OvertimeApi.UserWorkCallback() {
            public void success(String s, com.example.overtime.bean.GonggBean b) { reply.set(b); }
            public void fail(String s, String m) { reply.set(m); }
        });
        // The named method must be public and take a single Map; exceptions it throws arrive
        // wrapped in InvocationTargetException.
        OvertimeApi.class.getMethod(method, java.util.Map.class).invoke(api, RequestParams.message(Arrays.asList(fields)));
        until(() -> reply.get() != null);
        assertNotNull(method + " gave no reply", reply.get());
        @SuppressWarnings("unchecked") T t = (T) reply.get();
        return t;
    }

    /** Logs in with the code the server prints, sets 4350 pay with 1.5/2/3 multiples, stores the user on the app. */
    public DenluBean login() throws Exception {
        call("GetCode", "mobile,13800001111");
        Matcher code = Pattern.compile("code for 13800001111: (\\d{6})").matcher(console.toString("UTF-8"));
        // The result of find is not checked: if no code was printed, group(1) throws
        // IllegalStateException.
        code.find();
        call("Denlu", "mobile,13800001111", "code," + code.group(1));
        call("setUserWork", "pay,4350", "hourly_pay,25", "begin_day,0", "normal_multiple,1.5", "rest_multiple,2",
                "holiday_multiple,3", "social_security,0", "housing_fund,0", "income_tax,0");
        DenluBean user = call("WcDenlu", "-9999");
        // The application receives the same user the server returned and is then marked as logged
        // in.
        MyApplication.getApplication().setDenluBean(user);
        MyApplication.getApplication().setIslogin(true);
        return user;
    }
}
