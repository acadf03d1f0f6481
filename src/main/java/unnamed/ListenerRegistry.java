/*
 * Keeps two static, append-only lists for two empty marker listener interfaces. Each list has its
 * own lock object, and every add goes through that lock. Code reading a list should hold the same
 * lock, since LinkedList is not synchronized.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public class ListenerRegistry {

    public interface FirstListener {
    }

    public interface SecondListener {
    }

    public static final List<FirstListener> firstListeners = new LinkedList<>();
    public static final List<SecondListener> secondListeners = new LinkedList<>();

    public static final Object firstLock = new Object();
    public static final Object secondLock = new Object();

    public static void addFirstListener(FirstListener firstListener) {
        synchronized (firstLock) {
            firstListeners.add(firstListener);
        }
    }

    public static void addSecondListener(SecondListener secondListener) {
        synchronized (secondLock) {
            secondListeners.add(secondListener);
        }
    }

}
