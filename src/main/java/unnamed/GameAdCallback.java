package unnamed;

/** An ad event inside a game (shown, clicked, closed...). */
public interface GameAdCallback {
    void onGameAdAction(String adPostId, int type, int action, String platform);
}
