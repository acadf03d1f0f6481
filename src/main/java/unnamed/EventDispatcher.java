/*
 * Routes an integer event type to one of two callback methods, passing the bundle through
 * unchanged.
 */
package unnamed;

import android.os.Bundle;

public class EventDispatcher {
    public Callback2 callback = null;

    public interface Callback2 {
        void onFirstEvent(Bundle bundle);

        void onSecondEvent(Bundle bundle);
    }

    /**
     * Only types 1 and 2 reach the callback. Any other type, or a null callback, is dropped
     * without effect.
     */
    public void dispatch(int eventType, Bundle bundle) {
        Callback2 current = this.callback;
        if (current != null) {
            if (eventType == 1) {
                current.onFirstEvent(bundle);
            } else if (eventType == 2) {
                current.onSecondEvent(bundle);
            }
        }
    }
}
