/*
 * Registers one application-wide activity callback. It acts only on resume, where it asks
 * ExposureNotifier to check; every other lifecycle event is ignored.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Last step of CmGameSdk init: on every screen resume the visible game items report their exposure. */
public class SdkLifecycle {
    /**
     * Should be called once per Application. Each call adds another callback, so repeated calls
     * make every resume trigger notifyCheck once more.
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                ExposureNotifier.getInstance().notifyCheck();
            }

            public void onActivityCreated(Activity activity, Bundle state) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
