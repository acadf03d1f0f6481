package unnamed;

import java.io.Closeable;

public class IoUtils {
    /** Closes c, ignoring null and any error. */
    public static void closeQuietly(Closeable c) {
        try {
            if (c != null) {
                c.close();
            }
        } catch (Exception ignored) {
        }
    }
}
