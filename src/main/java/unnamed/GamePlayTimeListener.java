/*
 * Callback that receives a game id and a play time in seconds.
 */
package unnamed;

public interface GamePlayTimeListener {
    void gamePlayTimeCallback(String gameId, int seconds);
}
