/*
 * Checks the eviction order of a BoundedCache holding two entries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class BoundedCacheTest {
    @Test
    public void theOldestEntryIsEvictedAtCapacity() {
        BoundedCache<String, Integer> cache = new BoundedCache<String, Integer>(2);
        cache.put("a", 1);
        cache.put("b", 2);
        // Reading "a" does not protect it: putting "c" still evicts "a", the first inserted, and
        // keeps "b". Eviction therefore follows insertion order, not access order.
        cache.get("a");
        cache.put("c", 3);
        assertNull(cache.get("a"));
        assertEquals(Integer.valueOf(2), cache.get("b"));
        assertEquals(2, cache.size());
    }
}
