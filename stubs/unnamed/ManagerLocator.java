// Stand-in for the TMSDK manager factory (renamed); a plain stand-in keeping one instance per manager class.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ManagerLocator {
    private static final Map<Class<?>, Object> MANAGERS = new HashMap<>();

    public static synchronized <T> T getManager(Class<T> type) {
        Object m = MANAGERS.get(type);
        if (m == null) {
            try {
                m = type.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(type.getName(), e);
            }
            MANAGERS.put(type, m);
        }
        return type.cast(m);
    }
}
