/*
 * Process-wide bus: register() stores a weakly held recipient with a token, a type and an action,
 * and send() runs every action whose token equals the send token and whose type accepts the
 * message.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Delivers a message sent under a token to the receivers registered for that token and type. */
public class Messenger {
    private static final Messenger defaultInstance = new Messenger();
    private final List<Entry> entries = new ArrayList<>();

    private static class Entry {
        final WeakReference<Object> recipient;
        final String token;
        final Class<?> type;
        final ParamAction action;

        Entry(Object recipient, String token, Class<?> type, ParamAction action) {
            // Only the recipient is weakly held; once it is collected, its entry is dropped on the
            // next send.
            this.recipient = new WeakReference<>(recipient);
            this.token = token;
            this.type = type;
            this.action = action;
        }
    }

    public static Messenger getDefault() {
        return defaultInstance;
    }

    public synchronized <T> void register(Object recipient, String token, Class<T> tClass, ParamAction<T> action) {
        entries.add(new Entry(recipient, token, tClass, action));
    }

    @SuppressWarnings("unchecked")
    public void send(Object message, String token) {
        // Matches are copied under the lock and run after it is released, so an action that
        // registers or sends again does not alter the list being iterated.
        List<Entry> targets = new ArrayList<>();
        synchronized (this) {
            for (Iterator<Entry> it = entries.iterator(); it.hasNext(); ) {
                Entry e = it.next();
                if (e.recipient.get() == null) it.remove();
                else if (e.token.equals(token) && e.type.isInstance(message)) targets.add(e);
            }
        }
        for (Entry e : targets) e.action.call(message);
    }
}
