/*
 * Shared constants: the names of standard files and directories inside an APK archive, and
 * framework theme-attribute and animation-style ids taken from android.R.
 */
package unnamed;

public class ApkConstants {
    public static final String RESOURCES_ARSC = "resources.arsc";

    public static final String MANIFEST_FILE = "AndroidManifest.xml";

    public static final String DEX_FILE = "classes.dex";

    public static final String RES_DIR = "res/";

    public static final String ASSETS_DIR = "assets/";

    public static final String LIB_DIR = "lib/";

    public static final String META_INF_DIR = "META-INF/";

    public static final String EMPTY = "";

    public static final int THEME_ATTR = android.R.attr.theme;

    public static final int ANIMATION_STYLE = android.R.style.Animation;

    public static final int ANDROID_RES_ID = 16977920;
}
