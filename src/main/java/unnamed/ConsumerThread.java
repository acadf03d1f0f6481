package unnamed;

public final class ConsumerThread<E> extends Thread {

    private final AsyncQueue<E> asyncQueue;

    public ConsumerThread(AsyncQueue<E> asyncQueue) {
        super();
        this.asyncQueue = asyncQueue;
    }

    @SuppressWarnings("UnnecessaryReturnStatement")
    @Override
    public final void run() {
        InfocLog.logDebug("创建消费队列线程");
        E item;

        // delay only on the first run
        if (asyncQueue.firstRun) {
            asyncQueue.firstRun = false;
            try {
                Thread.sleep(3000);
            } catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
        }

        //
        // Consume
        //

        while (true) {
            // get the next item
            synchronized (asyncQueue.queue) {
                // If items are already queued, the thread skips the wait and polls at once.
                if (asyncQueue.queue.isEmpty()) {
                    try {
                        // wait for an element to be added to the queue
                        asyncQueue.queue.wait(asyncQueue.idleTimeoutMs);

                        // make sure something got added to the queue and we didn't just timeout
                        if (asyncQueue.queue.isEmpty()) {
                            // reset our thread to null since we're exiting
                            asyncQueue.consumerThread = null;
                            // stop execution of the consumer
                            return;
                        }
                    } catch (InterruptedException interruptedException) {
                        // reset our thread to null since we're exiting
                        asyncQueue.consumerThread = null;
                        // stop execution of the consumer
                        return;
                    }
                }

                // if we get here, then there's an item to consume on the queue
                item = asyncQueue.queue.poll();
            }

            // if there is a listener, fire it
            if (null != asyncQueue.listener) {
                // Runs outside the lock, so offer can enqueue while an item is handled. With no
                // listener, items are still polled and dropped.
                asyncQueue.listener.onItem(item);
            }
        }
    }

}
