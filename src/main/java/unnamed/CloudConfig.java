/*
 * Keeps remote configuration fresh. init sets up the networking and caching helpers, triggers a
 * first fetch, and registers a receiver that re-runs the freshness check on screen-on and
 * connectivity changes. The time of the last successful fetch is stored in SpHelper under a
 * per-app key. fetchIfExpired compares it with a 30-minute window and chooses between an async
 * local reload and a network fetch through CacheDirProvider.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

/**
 * <pre>
 *     desc   : 云控相关
 * </pre>
 */
public class CloudConfig {
    public static String cacheKey() {
        return buildCacheKey();
    }

    public static void refresh() {
        fetchIfExpired();
    }

    public static String buildCacheKey() {
        // Colons are stripped from the app id, so ids that differ only by colons share one
        // timestamp key.
        return "cloudcfg_time_" + GameSdkConfig.getAppId().replace(":", "");
    }

    public static void reloadConfig() {
        ThreadPoolUtils.runAsync(new ThreadPoolUtils.TimedTask() {
            @Override
            public void run() {
                RemoteConfigManager.getInstance().reloadConfig();
            }

            @Override
            public String getTaskName() {
                return "reloadcloudcfg";
            }
        });
    }

    public static void init() {
        NetworkUtils3.initAppContext(GameSdkConfig.getContext());
        LogFacade.setDelegate(new SdkConfigProvider());
        NetworkUtils3.initKeys(GameSdkConfig.getAppId(), "minigamesdk");
        NetworkUtils3.setSdkFlag(GameSdkConfig.isInitialized());
        CacheDirProvider.getInstance().init();
        AbTestReporter.registerUpdateListener();
        // Runs after NetworkUtils3 and CacheDirProvider are initialized, since the fetch path uses
        // both.
        fetchIfExpired();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Both actions only re-run fetchIfExpired, so a broadcast within 30 minutes of the
                // last recorded success just reloads the local config.
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    CloudConfig.refresh();
                } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    CloudConfig.refresh();
                }
            }
        };
        GameSdkConfig.getContext().registerReceiver(receiver, intentFilter);
    }

    public static void fetchIfExpired() {
        if (!isExpired()) {
            reloadConfig();
        } else {
            // The listener records the current time only when cmd is positive and success is true.
            // A failed fetch therefore leaves the config expired, and the next trigger retries.
            FlagListener listener = new FlagListener() {
                @Override
                public boolean onResult(int cmd, boolean success) {
                    if (cmd > 0 && success) {
                        SpHelper.putLong(cacheKey(), System.currentTimeMillis());
                    }
                    return true;
                }
            };
            CacheDirProvider.getInstance().addListener(listener);
            // The listener is added on every expired call, but a network fetch starts only when
            // CacheDirProvider reports nothing cached.
            if (!CacheDirProvider.getInstance().isCached()) {
                CacheDirProvider.getInstance().fetch(listener);
            }
        }
    }

    public static boolean isExpired() {
        // A missing key yields 0, so the first run is always expired. E.g. a stamp 20 minutes old
        // is under the 30-minute limit and counts as fresh.
        long lastTime = SpHelper.getLong(buildCacheKey(), 0L);
        return System.currentTimeMillis() - lastTime >= getExpiryMillis();
    }

    public static long getExpiryMillis() {
        return TimeUnit.MINUTES.toMillis(30);
    }

    /** key of the first config item of type/section (its key_value is a JSON object), else def. */
    public static String getCloudString(int type, String section, String key, String def) {
        try {
            String value = RemoteConfigManager.getInstance().getFirstValue(type, section);
            // Any failure, including malformed JSON, falls back to def.
            return TextUtils.isEmpty(value) ? def : new org.json.JSONObject(value).optString(key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static int getCloudInt(int type, String section, String key, int def) {
        try {
            // The default is passed through as text so that a missing value parses back to def. A
            // non-integer string such as "1.5" also yields def.
            return Integer.parseInt(getCloudString(type, section, key, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
