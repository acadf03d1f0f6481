package unnamed;

/** A game was tapped in a list. */
public interface GameClickCallback {
    void gameClickCallback(String gameName, String gameId);
}
