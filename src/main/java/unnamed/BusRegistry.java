package unnamed;

import com.blankj.utilcode.util.BusUtils;

import java.lang.reflect.Method;

/**
 * The app's BusUtils buses. BusUtils learns its @Bus methods from a build plugin, which this build
 * has not; init() registers them the way the plugin's generated code does, before the first register().
 */
public class BusRegistry {
    private static boolean done;

    public static synchronized void init() {
        if (done) {
            return;
        }
        done = true;
        String fragment = "com.example.overtime.ui.activity.makemoney.MakeMoneyFragment";
        register("login_change", fragment, "loginChange");
        register("update_coin", fragment, "doubleCoin");
    }

    private static void register(String tag, String className, String method) {
        try {
            Method m = BusUtils.class.getDeclaredMethod("registerBus4Test", String.class, String.class, String.class,
                    String.class, String.class, boolean.class, String.class, int.class);
            m.setAccessible(true);
            m.invoke(null, tag, className, method, "", "", false, "MAIN", 0);
        } catch (Exception e) {
            LogUtil.e("bus " + tag + ": " + e);
        }
    }
}
