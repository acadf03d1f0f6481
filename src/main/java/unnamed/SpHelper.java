/*
 * Static facade that forwards each typed read or write to the service from
 * ServiceLocator.getService(). Reads take a fallback default, and writes go through the service's
 * put*2 methods. Three debug switches are stored as booleans that default to false, and each
 * toggle reads the current value and writes back its inverse as two separate calls.
 */
package unnamed;

/**
 * A static helper for reading and writing preferences.
 * Not meant to be instantiated.
 * Use getXxx() to read and putXxx() to write.
 */
public final class SpHelper {

    /**
     * Any attempt to create an instance fails at run time with IllegalAccessError, even though the
     * constructor is public.
     */
    public SpHelper() {
        throw new IllegalAccessError();
    }

    public static boolean contains(String key) {
        return ServiceLocator.getService().contains(key);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return ServiceLocator.getService().getBoolean(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        return ServiceLocator.getService().getFloat(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return ServiceLocator.getService().getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return ServiceLocator.getService().getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return ServiceLocator.getService().getString(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        ServiceLocator.getService().putBoolean2(key, value);
    }

    public static void putFloat(String key, float value) {
        ServiceLocator.getService().putFloat2(key, value);
    }

    public static void putInt(String key, int value) {
        ServiceLocator.getService().putInt2(key, value);
    }

    public static void putLong(String key, long value) {
        ServiceLocator.getService().putLong2(key, value);
    }

    public static void putString(String key, String value) {
        ServiceLocator.getService().putString2(key, value);
    }

    public static boolean isFirstPackageOpen() {
        // A key that was never written reads as false.
        return getBoolean("sp_sdk_first_package_switch", false);
    }

    public static boolean isVconsoleOpen() {
        return getBoolean("sp_sdk_console_switch", false);
    }

    public static boolean isWriteLogOpen() {
        return getBoolean("sp_sdk_write_log_switch", false);
    }

    public static void switchFirstPackage() {
        // Example: an unset switch reads false, so the first call stores true and the second
        // stores false.
        boolean sw = !isFirstPackageOpen();
        putBoolean("sp_sdk_first_package_switch", sw);
    }

    public static void switchVconsole() {
        boolean sw = !isVconsoleOpen();
        putBoolean("sp_sdk_console_switch", sw);
    }

    public static void switchWriteLog() {
        boolean sw = !isWriteLogOpen();
        putBoolean("sp_sdk_write_log_switch", sw);
    }
}
