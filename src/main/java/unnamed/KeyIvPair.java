/*
 * Holds a secret key together with an IV byte array.
 */
package unnamed;

import javax.crypto.SecretKey;

public final class KeyIvPair {
    public SecretKey key;
    public byte[] iv;
    public KeyIvPair(SecretKey key, byte[] iv) {
        this.key = key;
        this.iv = iv;
    }
}
