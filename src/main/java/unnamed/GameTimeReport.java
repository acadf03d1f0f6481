/*
 * Builds the gamemoneysdk_sdk_gametime report through chained setters on ReportBase, each storing
 * one field and returning this. send fills every field in one chain before calling report.
 */
package unnamed;

public class GameTimeReport extends ReportBase {
    public GameTimeReport() {
        super("gamemoneysdk_sdk_gametime");
    }

    public GameTimeReport withNetwork() {
        set("network", (byte) NetworkUtils.getNetworkType(GameSdkConfig.getContext()));
        return this;
    }

    public GameTimeReport withGameName(String gm) {
        set("gamename", gm);
        return this;
    }

    public GameTimeReport withSpanTime(int spanTime) {
        set("spantime", spanTime);
        return this;
    }

    public GameTimeReport withX5(short  x5Status) {
        set("x5", x5Status);
        return this;
    }

    public GameTimeReport withScene(String scene) {
        set("scene", scene);
        return this;
    }

    public GameTimeReport withGameVer(String ver) {
        set("game_ver", ver);
        return this;
    }

    public void send(String gm, String scene, int spanTime, short x5Status, String gameVer) {
        withNetwork().withGameName(gm).withScene(scene).withSpanTime(spanTime).withX5(x5Status).withGameVer(gameVer).report();
    }
}
