package unnamed;

/** Before a game starts, lets the next token refresh run again at once. */
public class AccountReleaseHelper {
    public static void release() {
        GameTokenManager.setRetryCount(0);
        GameTokenManager.setLastTokenTime(0);
    }
}
