/*
 * Holds one shared SecureRandom and CryptoKeyManager, created when InstanceHolder is first used.
 * If CryptoKeyManager.create throws, the exception is kept in initError and provider stays null,
 * so callers can detect the failure through initError.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

public final class SecureRandomHelper {
    public SecureRandom random;

    public CryptoKeyManager provider;

    public GeneralSecurityException initError;

    public SecureRandomHelper() {
        initError = null;
        try {
            random = new SecureRandom();
            provider = CryptoKeyManager.create();
        } catch (GeneralSecurityException e) {
            initError = e;
        }
    }

    public static final class InstanceHolder {
        public static final SecureRandomHelper INSTANCE = new SecureRandomHelper();

        public static SecureRandomHelper getInstance() {
            return INSTANCE;
        }
    }


}
