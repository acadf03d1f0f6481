/*
 * Wraps one SharedPreferences file opened in private mode. Reads pass straight through and return
 * the caller's default for absent keys. Each write or removal commits its own editor with apply,
 * so the change is visible in memory at once and written to disk asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/** A named SharedPreferences file, the store behind PreferenceHelper. */
public class SharedPreferenceStore {
    private final SharedPreferences prefs;

    public SharedPreferenceStore(Context context, String name) {
        // Stores opened with the same name in one process share the same underlying preferences
        // file.
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Clears every key in the file, not only the keys written through this wrapper.
     */
    public void clear() {
        prefs.edit().clear().apply();
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * Each put builds and applies its own editor. Several puts are therefore separate writes, not
     * one atomic batch.
     */
    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
