package unnamed;

/** The game token request finished (error null on success). */
public interface GameTokenCallback {
    void onResult(String gameToken, String error);
}
