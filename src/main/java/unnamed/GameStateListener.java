package unnamed;

/**
 * 游戏状态回调。
 * @deprecated 已弃用
 */
@Deprecated
public interface GameStateListener {
    /**
     * Called with the game state as a count of minutes.
     */
    void gameStateCallback(int minutes);
}
