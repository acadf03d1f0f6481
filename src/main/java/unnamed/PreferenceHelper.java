/*
 * Forwards every read, write, remove and clear to a SharedPreferenceStore opened in the
 * constructor. The store name gets the product id as a prefix, except when that id is 13.
 */
package unnamed;

import java.util.Map;

public class PreferenceHelper {
    private static final String TMS_BASE = "tms_base";

    public SharedPreferenceStore store;

    public PreferenceHelper(String name) {
        String storeName;
        // Example: product id 7 with name "tms_base" gives "7tms_base", while id 13 keeps the bare
        // name.
        if (AppConfig.getInstance().getProductId() == 13) {
            storeName = name;
        } else {
            storeName = AppConfig.getInstance().getProductId() + name;
        }
        store = new SharedPreferenceStore(AppConfig.getContext(), storeName);
    }

    /**
     * Builds a new helper on each call, always with the tms_base name.
     */
    public static PreferenceHelper getDefault() {
        return new PreferenceHelper(TMS_BASE);
    }

    public void clear() {
        store.clear();
    }

    public Map<String, ?> getAll() {
        return store.getAll();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return store.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return store.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return store.getLong(key, defaultValue);
    }

    public String getString(String key, String defalutValue) {
        return store.getString(key, defalutValue);
    }

    public void putBoolean(String key, boolean value) {
        store.putBoolean(key, value);
    }

    public void putInt(String key, int valaue) {
        store.putInt(key, valaue);
    }

    public void putLong(String key, long value) {
        store.putLong(key, value);
    }

    public void putString(String key, String value) {
        store.putString(key, value);
    }

    public void remove(String key) {
        store.remove(key);
    }
}
