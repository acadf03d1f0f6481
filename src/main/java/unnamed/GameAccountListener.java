package unnamed;

/** The game account changed; the host may keep the payload to restore it later. */
public interface GameAccountListener {
    void onGameAccount(String restorePayload);
}
