/*
 * Implements PreferenceStore over a single private SharedPreferences file named "cmgame_sdk". Each
 * getter returns the stored value, or the given default when the key is absent. Each put method
 * opens its own editor and saves it with apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStorage implements PreferenceStore {

    public SharedPreferences prefs;

    public PrefsStorage(Context context) {
        // MODE_PRIVATE restricts the file to this app. Every instance created with this name reads
        // and writes the same preferences.
        prefs = context.getSharedPreferences("cmgame_sdk", Context.MODE_PRIVATE);
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public void putBoolean2(String key, boolean val) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // already sees the new value.
        prefs.edit().putBoolean(key, val).apply();
    }

    @Override
    public long getLong(String key, long defVal) {
        // If the key holds a value of another type, this throws ClassCastException rather than
        // returning defVal; the same holds for the other getters.
        return prefs.getLong(key, defVal);
    }

    @Override
    public void putLong2(String key, long val) {
        prefs.edit().putLong(key, val).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defVal) {
        return prefs.getBoolean(key, defVal);
    }

    @Override
    public void putInt2(String key, int val) {
        prefs.edit().putInt(key, val).apply();
    }

    @Override
    public int getInt(String key, int defVal) {
        return prefs.getInt(key, defVal);
    }

    @Override
    public void putFloat2(String key, float val) {
        prefs.edit().putFloat(key, val).apply();
    }

    @Override
    public float getFloat(String key, float defVal) {
        return prefs.getFloat(key, defVal);
    }

    @Override
    public void putString2(String key, String val) {
        prefs.edit().putString(key, val).apply();
    }

    @Override
    public String getString(String key, String defVal) {
        return prefs.getString(key, defVal);
    }
}
