package unnamed;

/** The game list is on screen. */
public interface GameListReadyCallback {
    void onGameListReady();
}
