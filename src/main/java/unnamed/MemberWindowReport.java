/*
 * Builds and sends one report event named gamemoneysdk_member_window, carrying an action byte and
 * a scene byte. The constructor presets action to 0; report3 overwrites action, sets scene and
 * sends through the inherited report.
 */
package unnamed;

public class MemberWindowReport extends ReportBase {

    private static final String ACTION = "action";
    private static final String SCENE = "scene";

    public MemberWindowReport() {
        super("gamemoneysdk_member_window");
        applyDefaults();
    }

    private void applyDefaults() {
        setAction((byte) 0);
    }

    private MemberWindowReport setScene(byte scene) {
        set(SCENE, scene);
        return this;
    }

    private MemberWindowReport setAction(byte action) {
        set(ACTION, action);
        return this;
    }

    public static void report3(byte action, byte scene) {
        new MemberWindowReport().setAction(action).setScene(scene).report();
    }

}
