/*
 * Hands out an AES session key paired with that key encrypted under a fixed RSA public key, and
 * replaces the pair once it is 1200 seconds old or has been handed out 1000 times. The constructor
 * builds the RSA key from the embedded hex spec and sets up a 128-bit AES generator. getSessionKey
 * reads and swaps the shared cache fields only while holding the class-wide LOCK. Checked
 * exceptions from the security APIs are rethrown unwrapped.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class CryptoKeyManager {
    public KeyGenerator aesKeyGenerator;
    public PublicKey publicKey;
    public KeyIvPair cachedSession;
    public long lastRefresh;
    public int useCount;
    public static final Object LOCK = new Object();

    public CryptoKeyManager() {
        try {
            SecureRandom random = new SecureRandom();
            X509EncodedKeySpec pub = createPublicKeySpec();
            KeyFactory fact = KeyFactory.getInstance("RSA");
            this.publicKey = fact.generatePublic(pub);
            this.aesKeyGenerator = KeyGenerator.getInstance("AES");
            this.aesKeyGenerator.init(128, random);

            // A lastRefresh of 0 makes the first getSessionKey call see a huge elapsed time, so it
            // always generates a session instead of returning the still-null cachedSession.
            this.useCount = 0;
            this.lastRefresh = 0L;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public final KeyIvPair getSessionKey() {
        try {
            long nowSec = System.currentTimeMillis() / 1000L;

            synchronized (LOCK) {
                long elapsed = nowSec - this.lastRefresh;
                if (elapsed < 1200L && this.useCount < 1000) {
                    ++this.useCount;
                    return this.cachedSession;
                }
            }

            // 生成新的会话密钥并加密
            SecretKey aesKey = this.aesKeyGenerator.generateKey();
            Cipher rsaCipher = Cipher.getInstance("RSA/ECB/OAEPwithSHA-256andMGF1Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE, and only the raw AES key bytes are encrypted. This
            // RSA work runs outside the lock, so other callers are not blocked while it runs.
            rsaCipher.init(1, this.publicKey);
            byte[] encryptedKey = rsaCipher.doFinal(aesKey.getEncoded());

            KeyIvPair newSession = new KeyIvPair(aesKey, encryptedKey);

            synchronized (LOCK) {
                // The limits are checked again under the lock because another thread may have
                // installed a new session while this one was generating. In that case this
                // thread's pair is dropped and the other session is returned. After a swap,
                // useCount is reset to 0 and then counted, so it reads 1.
                if (nowSec - this.lastRefresh >= 1200L || this.useCount >= 1000) {
                    this.cachedSession = newSession;
                    this.lastRefresh = nowSec;
                    this.useCount = 0;
                }
                ++this.useCount;
                return this.cachedSession;
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * 公钥生成
     */
    public static X509EncodedKeySpec createPublicKeySpec() {
        String hexPublicKey =
                "30819f300d06092a864886f70d010101050003818d0030818902818100b646df99e5" +
                        "24554bcb6eb8ad331f94cd142a79546abae324cb52afe5551ad9db5ae41c2ea1fd62" +
                        "a23c3ef137f581274fab30475b55a68142775f8b1d80bf4548e0d10d9d866b7d0af7" +
                        "a52f75cafda3a22fcdafc99740915960dcec35e893f3c202b580b1e8dd2e9b43395d" +
                        "2bf36a1a9b51d5506be8fa56ccbed79d3558d356cf0203010001";

        // Two hex characters make one byte: "af" gives (10 << 4) + 15 = 175, which is stored as
        // byte -81.
        byte[] keyBytes = new byte[hexPublicKey.length() / 2];
        for (int i = 0; i < hexPublicKey.length(); i += 2) {
            int high = Character.digit(hexPublicKey.charAt(i), 16);
            int low = Character.digit(hexPublicKey.charAt(i + 1), 16);
            keyBytes[i / 2] = (byte) ((high << 4) + low);
        }

        return new X509EncodedKeySpec(keyBytes);
    }

    public static CryptoKeyManager create() throws GeneralSecurityException {
        return new CryptoKeyManager();
    }

    public static int getVersion() {
        return 1;
    }

    // 不包装地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(ex).
        throw (T) thrown;
    }

}
