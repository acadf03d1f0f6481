/*
 * One shared instance. fetch() raises the fetching flag and, on a pool thread, GETs the cloud
 * config for the app id and hands the JSON to RemoteConfigManager. When at least one entry parsed,
 * it saves the raw body to the file from getCacheDir. Whatever the outcome, it clears the flag and
 * calls onResult on every registered listener plus the one passed in.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Fetches the cloud config from the game server into a cache file and tells the listeners. */
public class CacheDirProvider {
    private static final CacheDirProvider INSTANCE = new CacheDirProvider();
    private final List<FlagListener> listeners = new ArrayList<>();
    /**
     * volatile because the pool thread writes it while isCached reads it on other threads.
     */
    private volatile boolean fetching;

    public static CacheDirProvider getInstance() {
        return INSTANCE;
    }

    /** The cache file of the cloud config. */
    public static String getCacheDir() {
        File dir = StorageUtil.getStorageDir(GameSdkConfig.getContext());
        // null when no storage directory is available. Otherwise the cache file sits inside that
        // directory.
        return dir == null ? null : PathHelper.appendSeparator(dir.getPath()) + "cmgame_cloud_config.json";
    }

    public void init() {
        fetching = false;
    }

    /**
     * Duplicates are ignored, so each listener is called once per fetch.
     */
    public synchronized void addListener(FlagListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** True while a fetch is under way. */
    public boolean isCached() {
        return fetching;
    }

    public void fetch(final FlagListener listener) {
        fetching = true;
        ThreadPoolUtils.runAsync(new ThreadPoolUtils.TimedTask() {
            @Override
            public String getTaskName() {
                return "cloudcfg_fetch";
            }

            @Override
            public void run() {
                // Stays 0 when the request fails or the body is empty. If the failure comes after
                // parsing, the parsed count is kept.
                int count = 0;
                try {
                    okhttp3.Request request = new okhttp3.Request.Builder()
                            .url(GameSdkConfig.getHost() + "/xyx_sdk/config/cloud_config?app_id=" + GameSdkConfig.getAppId()).build();
                    String body;
                    try (okhttp3.Response response = HttpClientManager.getInstance().getClient().newCall(request).execute()) {
                        // try-with-resources closes the response. A non-success status or a
                        // missing body gives null, and the parse is skipped.
                        body = response.isSuccessful() && response.body() != null ? response.body().string() : null;
                    }
                    if (!TextUtils.isEmpty(body)) {
                        count = RemoteConfigManager.getInstance().parseConfig(new JSONObject(body));
                        String path = getCacheDir();
                        // Nothing is cached when no entry parsed or there is no storage, so the
                        // file keeps its last good content.
                        if (count > 0 && path != null) {
                            StorageUtil.writeText(path, body);
                        }
                    }
                } catch (Exception e) {
                    Logger3.warn("gamesdk_cloudcfg", "fetch failed", e);
                }
                // Cleared before the listeners run, so a listener may start a new fetch.
                fetching = false;
                List<FlagListener> copy;
                synchronized (CacheDirProvider.this) {
                    // Copied under the lock so callbacks run outside it and addListener during a
                    // callback cannot disturb the loop.
                    copy = new ArrayList<>(listeners);
                }
                // Added only when not already registered, so it is not called twice.
                if (listener != null && !copy.contains(listener)) {
                    copy.add(listener);
                }
                for (FlagListener l : copy) {
                    // The second argument is true in every case, and count carries the outcome.
                    l.onResult(count, true);
                }
            }
        });
    }
}
