/*
 * Runs TimedTasks either at once on a cached thread pool or after a delay on a single scheduler
 * thread. Both paths wrap the task so that any Throwable is logged under the task's name instead
 * of escaping. The elapsed time is logged afterwards, whether the task failed or not.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Background work of the game SDK: one shared pool, tasks named for the log. */
public class ThreadPoolUtils {
    /**
     * The cached pool creates threads as needed and reuses idle ones, so concurrent tasks do not
     * wait in a queue.
     */
    private static final ExecutorService pool = Executors.newCachedThreadPool();
    /**
     * All delayed tasks share this one thread, so a long task postpones the ones scheduled after
     * it.
     */
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    public abstract static class TimedTask implements Runnable {
        public abstract String getTaskName();
    }

    public static void runAsync(final TimedTask task) {
        pool.execute(wrap(task));
    }

    public static void scheduleDelayed(TimedTask task, long delayMillis) {
        timer.schedule(wrap(task), delayMillis, TimeUnit.MILLISECONDS);
    }

    private static Runnable wrap(final TimedTask task) {
        return new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                try {
                    task.run();
                } catch (Throwable t) {
                    Logger3.error("gamesdk_thread", task.getTaskName() + " failed", t);
                }
                Logger3.debug("gamesdk_thread", task.getTaskName() + " took " + (System.currentTimeMillis() - start) + "ms");
            }
        };
    }
}
