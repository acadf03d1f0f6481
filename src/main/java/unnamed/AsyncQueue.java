package unnamed;

import java.util.LinkedList;
import java.util.Queue;

/**
 * @param <E> the type of item that is consumed via the ConsumerThread
 */
public final class AsyncQueue<E> {

    public interface Listener<E> {

        void onItem(E item);

    }

    public static final class Builder<E> {

        public Listener<E> listener = null;

    }

    // configuration
    public final Listener<E> listener;

    // state
    public int idleTimeoutMs = 17000;
    /**
     * Cleared by the first consumer thread, so only the first consumer sleeps before it starts.
     */
    public boolean firstRun = true;

    // consumer thread
    public Thread consumerThread = null;

    /**
     * Also serves as the lock and the wait/notify monitor shared with ConsumerThread.
     */
    public final Queue<E> queue = new LinkedList<E>();

    //
    // Ctor
    //

    public AsyncQueue(Builder<E> builder) {
        listener = builder.listener;
    }

    public final void offer(E item) {
        // silently ignore offers of null values
        if (null == item)
            return;

        // lock the queue
        synchronized (queue) {
            // add the item to the queue
            queue.offer(item);

            // if there is no consumer thread, then start one
            if (null == consumerThread) {
                // Started under the queue lock; the consumer sets this back to null when it exits
                // idle, so a later offer starts a new one.
                consumerThread = new ConsumerThread<E>(this);
                consumerThread.start();
            }

            // signal the consumer thread that something has been added to the queue
            queue.notify();
        }
    }

}
