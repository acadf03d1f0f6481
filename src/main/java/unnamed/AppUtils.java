package unnamed;

public class AppUtils {
    /** A token counts as present when it has some real length. */
    public static boolean isLongEnough(String token) {
        return token != null && token.trim().length() >= 8;
    }
}
