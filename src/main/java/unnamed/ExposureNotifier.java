package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Asks the visible list items to report themselves as seen (after a scroll or a return to the list). */
public class ExposureNotifier {
    private static final ExposureNotifier INSTANCE = new ExposureNotifier();
    private final List<Listener> listeners = new ArrayList<>();

    public interface Listener {
        void onExposureCheck();
    }

    public static ExposureNotifier getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void clear() {
        listeners.clear();
    }

    public void notifyCheck() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onExposureCheck();
        }
    }
}
