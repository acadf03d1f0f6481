/*
 * Appends the file separator to a path lacking one; appendSeparator is an alias.
 */
package unnamed;

import java.io.File;

public class PathHelper {
    public static String ensureTrailingSlash(String path) {
        return path.endsWith(File.separator) ? path : path + File.separator;
    }

    public static String appendSeparator(String path) {
        return ensureTrailingSlash(path);
    }
}
