package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Listeners waiting for the host's LoginVipService to report a VIP state; each hears one report. */
public class VipStateNotifier {
    private static final List<Listener> listeners = new ArrayList<>();

    public interface Listener {
        default void onVipState(LoginVipService.VipState state) {
        }
    }

    public static synchronized void register(Listener listener) {
        listeners.add(listener);
    }

    public static synchronized void notifyState(LoginVipService.VipState state) {
        for (Listener listener : listeners) {
            listener.onVipState(state);
        }
        listeners.clear();
    }
}
