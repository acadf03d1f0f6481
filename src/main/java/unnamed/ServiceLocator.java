package unnamed;

/**
 * A static holder for one PreferenceStore that defaults to a NoopKeyValueStore until setService
 * replaces it.
 */
public class ServiceLocator {

    public static void setService( PreferenceStore service ) {
        ServiceLocator.service = service;
    }

    public static PreferenceStore getService() {
        return service;
    }

    public static PreferenceStore service = new NoopKeyValueStore();
}
