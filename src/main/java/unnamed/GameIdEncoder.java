package unnamed;

/** The game id as the play-time report's version field carries it: trimmed, never null. */
public class GameIdEncoder {
    public static String encode(String gameId) {
        return gameId == null ? "" : gameId.trim();
    }
}
