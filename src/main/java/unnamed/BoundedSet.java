/*
 * Keeps at most capacity items in insertion order, evicting the oldest when full, with every
 * method synchronized on the instance.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

public class BoundedSet<T> {
    public int capacity = -1;
    public LinkedHashSet<T> items = new LinkedHashSet<>();

    public BoundedSet(int capacity) {
        this.capacity = capacity;
    }

    public synchronized boolean contains(T item) {
        return this.items.contains(item);
    }

    // Removes and returns the oldest element, or null when empty
    public synchronized T poll() {
        T item = null;
        if (this.items != null) {
            Iterator<T> it = this.items.iterator();
            if (it != null && it.hasNext()) {
                item = it.next();
                this.items.remove(item);
            }
        }
        return item;
    }

    public synchronized void push(T item) {
        // Eviction runs before add checks for duplicates. With capacity 3 holding a,b,c, push(b)
        // drops a and leaves c,b. A capacity of 0 or less still keeps one item.
        if (this.items.size() >= this.capacity) {
            poll();
        }
        this.items.add(item);
    }
}
