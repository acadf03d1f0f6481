/*
 * Queue of primitive shorts that combines ShortCollection with Trove's TShortQueue.
 */
package unnamed;

import gnu.trove.queue.TShortQueue;

public interface ShortQueue extends ShortCollection, TShortQueue {
    short element();

    boolean offer(short value);

    short peek();

    short poll();
}
