/*
 * PreferenceStore that keeps nothing: every getter returns the default it is given, every put is
 * discarded, and contains always reports false. For example, putInt followed by getInt(key, 5)
 * still yields 5.
 */
package unnamed;

public class NoopKeyValueStore implements PreferenceStore {
    @Override
    public float getFloat(String key, float defaultValue) {
        return defaultValue;
    }

    @Override
    public int getInt(String key, int defaultVal) {
        return defaultVal;
    }

    @Override
    public long getLong(String key, long defaultVal) {
        return defaultVal;
    }

    @Override
    public String getString(String key, String defaultVal) {
        return defaultVal;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultVal) {
        return defaultVal;
    }

    @Override
    public void putFloat2(String key, float val) {

    }

    @Override
    public void putInt2(String key, int val) {

    }

    @Override
    public void putLong2(String key, long val) {

    }

    @Override
    public void putString2(String key, String val) {

    }

    @Override
    public void putBoolean2(String key, boolean val) {

    }

    /**
     * False, which agrees with the getters, since they never find a stored value.
     */
    @Override
    public boolean contains(String key) {
        return false;
    }
}
