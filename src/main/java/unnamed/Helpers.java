/*
 * Builds the file provider name by appending ".provider" to the context's package name.
 */
package unnamed;

import android.content.Context;

public class Helpers {
    public static class FileProviderNames {
        public static String getFileProviderName(Context context) {
            return context.getPackageName() + ".provider";
        }
    }
}
