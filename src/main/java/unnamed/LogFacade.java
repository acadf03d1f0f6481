/*
 * Static forwarder: each method passes straight through to the GameSdkCallback stored by
 * setDelegate, often under a different name, for example getNewKey returns getVersion and
 * getPrimaryKey returns getUserName.
 */
package unnamed;

/**
 * 静态门面，将调用转发给已设置的代理
 */
public class LogFacade{

    /**
     * setDelegate must run before any other method, since each one calls through this field
     * without a null check.
     */
    public static GameSdkCallback delegate;

    public static String getValueOrDefault(String key, String defaultValue) {
        return delegate.resolveValue(key,defaultValue);
    }

    public static void putValue(String key, String value) {
        delegate.putString(key,value);
    }

    public static void putLongValue(String key, Long value){
        delegate.saveRecord(key,value);
    }

    public static String getNewKey(){
        return delegate.getVersion();
    }

    public static String getIntKey() {
        return delegate.getChannel();
    }

    public static void setDelegate(GameSdkCallback delegate) {
        LogFacade.delegate = delegate;
    }

    public static String getTryKey(){
        return delegate.getCountry();
    }

    public static String getByteKey() {
        return delegate.getSessionId();
    }

    public static String getCachedKey() {
        return delegate.getGameId();
    }

    public static String getSecondaryKey(){
        return delegate.getAppKey();
    }

    public static String getPrimaryKey(){
        return delegate.getUserName();
    }
}
