package unnamed;

import gnu.trove.queue.TIntQueue;

/**
 * A queue of primitive <tt>int</tt> values.
 */

public interface IntQueue extends IntCollection, TIntQueue {
    /**
     * Primitive counterparts of the Queue methods, so values need no boxing.
     */
    boolean offer(int k);

    int poll();

    int peek();

    int element();
}
