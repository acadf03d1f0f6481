/*
 * Times how long each activity stays in the foreground and queues an analytics packet when it
 * pauses. A single resume timestamp is shared by all activities: it is set on resume and read on
 * the next pause. The packet goes onto EventManager's pending list.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.os.Bundle;

/** Sends the page-time event (id 86) for each activity from its resume to its pause. */
public class LifecycleListener implements Application.ActivityLifecycleCallbacks {
    private long resumeTime;

    @Override
    public void onActivityResumed(Activity activity) {
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Skips when analytics is off or no resume has been seen yet, because resumeTime stays
        // zero until the first resume.
        if (!AnalyticsSdk.isEnabled() || resumeTime == 0) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("activity_name", activity.getClass().getName());
        values.put("resume_time", resumeTime);
        values.put("pause_time", System.currentTimeMillis());
        byte[] packet = DataReporter.getInstance().buildPacket(86, values);
        // A null packet from buildPacket is dropped.
        if (packet != null) {
            EventManager manager = EventManager.getInstance();
            // Adds to pending while holding the manager's lock, the same object other users of
            // that list can synchronize on.
            synchronized (manager) {
                manager.pending.add(packet);
            }
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
