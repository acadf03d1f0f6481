package com.example.overtime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import gameserver.GameStandInServer;
import overtime.server.OvertimeServer;

/**
 * The start command (see README): starts the app in its host, Robolectric, the way a launcher
 * does: the Application the manifest names, then the launcher activity through its lifecycle,
 * following each activity it opens. The replacement servers run in-process and the app's host
 * settings point at them. It writes a PNG of each window under target/ and prints the texts that
 * the window shows. It is left out of the test run; run it with -Dtest=StartApp.
 */
@RunWith(StartApp.Host.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** The host: starts the replacement servers and points the app's host settings at them. */
    public static class Host extends RobolectricTestRunner {
        public Host(Class<?> testClass) throws Exception {
            super(testClass);
            OvertimeServer server = new OvertimeServer(System.out).start(0);
            for (String host : new String[] {"api", "tq", "coin", "partner", "oss", "images", "paystubImages", "weatherImages", "weather"}) {
                System.setProperty("overtime.host." + host, "http://127.0.0.1:" + server.port());
            }
            GameStandInServer games = new GameStandInServer(
                    new String(Files.readAllBytes(Paths.get("src/main/assets/cmgamesdkinfo.json")), StandardCharsets.UTF_8),
                    new String(Files.readAllBytes(Paths.get("src/main/assets/cmgamesdk_classify_tabs_1.json")), StandardCharsets.UTF_8),
                    "{\"data\":[]}");
            System.setProperty("overtime.host.game", games.getHost());
        }
    }

    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // A device has an id; Robolectric's Settings.System doesn't pass android_id on to Secure.
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "start-device");
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            System.out.println("The manifest names no launcher activity yet: the start stops here.");
            return;
        }
        for (int step = 1; intent != null && step <= 4; step++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("== " + type.getName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            for (int i = 0; i < 30 && !activity.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            }
            show(activity, new File("target/start-" + step + ".png"));
            // Permission requests start no activity of the app's: pass over them.
            do {
                intent = shadowOf(activity).getNextStartedActivity();
            } while (intent != null && intent.getComponent() == null);
        }
    }

    static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window: " + png);
        printTexts(root);
    }

    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
