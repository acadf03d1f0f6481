package unnamed;

/** A game page was closed. */
public interface GameExitInfoCallback {
    void gameExitInfoCallback(String gameId, int playSeconds);
}
