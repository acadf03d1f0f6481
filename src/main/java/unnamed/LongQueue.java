package unnamed;

import gnu.trove.queue.TLongQueue;

/**
 * A {@link LongCollection} that supports additional queue operations.
 */
public interface LongQueue extends LongCollection, TLongQueue {

    /**
     * Queue operations over primitive long elements, extending LongCollection.
     */
    long element();

    boolean offer(long e);

    long peek();

    long poll();
}
