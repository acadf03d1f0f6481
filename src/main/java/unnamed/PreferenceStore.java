/*
 * Typed key-value preference contract: each getter takes a fallback value, each put method stores
 * one typed value, and contains checks for a key.
 */
package unnamed;

public interface PreferenceStore {
    String getString(String key, String def);

    int getInt(String key, int def);

    float getFloat(String key, float def);

    long getLong(String key, long def);

    boolean getBoolean(String key, boolean def);

    void putString2(String key, String value);

    void putInt2(String key, int value);

    void putFloat2(String key, float value);

    void putLong2(String key, long value);

    void putBoolean2(String key, boolean value);

    boolean contains(String key);
}
