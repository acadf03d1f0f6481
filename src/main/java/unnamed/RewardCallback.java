package unnamed;

/** Events of a reward (or full-screen) video ad shown inside a game. */
public interface RewardCallback {
    void onAdShow();

    void setAdChannel(String channel);

    void onAdClick();

    void onAdError();

    void onAdPlayComplete();

    void onAdClose();

    void onSkippedVideo();
}
