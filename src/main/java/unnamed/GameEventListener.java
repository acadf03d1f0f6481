package unnamed;

/** What GameListenerHolder hands out for game events; callers use it only as a type. */
public interface GameEventListener {
}
