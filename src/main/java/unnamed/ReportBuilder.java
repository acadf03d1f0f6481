/*
 * Builds quit-dialog action reports through chained setters and writes each one as a single line
 * under the gamesdk_quit tag. Values stay on the builder between calls, so each report carries
 * whatever was last set.
 */
package unnamed;

/** Quit-dialog action reports (1 show, 2 game picked, 3 quit, 4 cancel), written to the log. */
public class ReportBuilder {
    private byte action, scene, style;
    private int position;
    private String gameName = "";

    public ReportBuilder setAction(byte action) {
        this.action = action;
        return this;
    }

    public ReportBuilder setScene(byte scene) {
        this.scene = scene;
        return this;
    }

    public ReportBuilder setPosition(int position) {
        this.position = position;
        return this;
    }

    public ReportBuilder setGameName(String gameName) {
        this.gameName = gameName;
        return this;
    }

    public ReportBuilder setStyle(byte style) {
        this.style = style;
        return this;
    }

    /**
     * Sets every field except position, which keeps its earlier value (0 if it was never set), and
     * then logs.
     */
    public void report(byte action, byte scene, String gameName, byte style) {
        setAction(action).setScene(scene).setGameName(gameName).setStyle(style).report();
    }

    public void reportAction(byte action, byte scene, String gameName, byte style) {
        report(action, scene, gameName, style);
    }

    public void report() {
        // Example: action 1, scene 2, style 0, position 3 and game "x" log action=1 scene=2
        // style=0 pos=3 game=x.
        Logger3.info("gamesdk_quit", "action=" + action + " scene=" + scene + " style=" + style + " pos=" + position + " game=" + gameName);
    }
}
