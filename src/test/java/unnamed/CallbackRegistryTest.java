/*
 * Checks that CallbackRegistry matches pairs by name and value rather than by object or class. A
 * NameValuePair registered as k/v is removed by unregistering a KeyValuePair2 with the same key
 * and value. Afterwards the lookup finds nothing and no pending items remain.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CallbackRegistryTest {
    @Test
    public void anEqualPairUnregistersWhatWasRegistered() {
        CallbackRegistry registry = new CallbackRegistry();
        NameValuePair pair = new NameValuePair();
        pair.setName("k");
        pair.setValue("v");
        registry.register(pair);
        assertEquals("k", registry.findName("v"));
        KeyValuePair2 same = new KeyValuePair2();
        same.setKey("k");
        same.setValue("v");
        registry.unregister(same);
        assertNull(registry.findName("v"));
        assertTrue(registry.drainPending().isEmpty());
    }
}
