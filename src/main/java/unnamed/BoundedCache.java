/*
 * Keeps at most capacity entries in an insertion-ordered LinkedHashMap, dropping the
 * earliest-inserted key when a new key arrives at the limit; reads and removals go straight to the
 * map.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public class BoundedCache<K, V> {
    public int capacity = -1;
    public LinkedHashMap<K, V> map = new LinkedHashMap<K, V>();

    public BoundedCache(int capacity) {
        this.capacity = capacity;
    }

    public void remove(K key) {
        try {
            map.remove(key);
        } catch (Throwable e) {

        }
    }

    public LinkedHashMap<K, V> getMap() {
        return map;
    }

    public V get(K key) {
        return map.get(key);
    }

    public V put(K key, V value) {
        // evict the oldest entry once the capacity is reached
        if (!map.containsKey(key) && map.size() >= capacity) {
            // The first key in iteration is the earliest inserted, and overwriting an existing key
            // neither evicts nor moves it. With capacity 0 the map still holds one entry, because
            // an empty map has nothing to evict.
            Set<K> keys = map.keySet();
            if (keys != null) {
                Iterator<K> it = keys.iterator();
                if (it.hasNext()) {
                    try {
                        map.remove(it.next());
                    } catch (Throwable e) {
                    }
                }
            }
        }
        return map.put(key, value);
    }

    public int size() {
        return map.size();
    }
}
