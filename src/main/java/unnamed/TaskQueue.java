/*
 * Keeps a FIFO of Tasks and runs one at a time. add starts a task when none is current. next
 * registers this object for activity callbacks and opens the task's page. The first resume after a
 * pause unregisters, starts the following task and then runs the finished task's callback. current
 * and left are the state shared between add and the lifecycle callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/** Runs Tasks one after another: opens the page, and calls back when an activity of the app resumes. */
public final class TaskQueue implements Application.ActivityLifecycleCallbacks {
    private static final TaskQueue INSTANCE = new TaskQueue();
    private final LinkedList<Task> queue = new LinkedList<Task>();
    private Task current;
    /**
     * A resume counts as the user's return only if a pause was seen after the task's page was
     * opened.
     */
    private boolean left;

    public static TaskQueue get() {
        return INSTANCE;
    }

    public synchronized void add(Task task) {
        queue.add(task);
        if (current == null) {
            next();
        }
    }

    private void next() {
        current = queue.poll();
        if (current != null) {
            // left is cleared before launching, so a resume that arrives before the app is left
            // does not finish the task.
            left = false;
            ((Application) current.host.getContext().getApplicationContext()).registerActivityLifecycleCallbacks(this);
            current.host.startActivity(current.getIntent());
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Opening the settings page pauses the app's current activity, which sets this flag.
        left = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Task done;
        synchronized (this) {
            if (!left || current == null) {
                return;
            }
            done = current;
            // Unregistering before next() keeps exactly one registration per running task, because
            // next registers again when another task is waiting.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            next();
        }
        // Runs outside the lock, after the next task's page may already be opening. Every queued
        // Task needs a callback, since it is called without a null check.
        done.getCallback().onCallback();
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
