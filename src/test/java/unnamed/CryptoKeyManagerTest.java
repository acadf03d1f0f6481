/*
 * Checks that the shared SecureRandomHelper hands out the same session key object until its use
 * count reaches the limit, and a different one after that.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CryptoKeyManagerTest {
    @Test
    public void oneSessionKeyIsReusedUntilItsUseLimit() {
        SecureRandomHelper helper = SecureRandomHelper.InstanceHolder.getInstance();
        KeyIvPair first = helper.provider.getSessionKey();
        assertSame(first, helper.provider.getSessionKey());
        assertEquals(16, first.key.getEncoded().length);
        assertEquals(128, first.iv.length);
        // Forces the count to 1000, which the test expects to meet the use limit. The singleton
        // keeps this value for any later caller.
        helper.provider.useCount = 1000;
        assertNotSame(first, helper.provider.getSessionKey());
    }
}
