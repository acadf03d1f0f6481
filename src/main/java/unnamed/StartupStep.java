/*
 * A startup step whose start() just runs the inherited execute() method.
 */
package unnamed;

public class StartupStep extends BaseStartup {
    public StartupStep(Host hostObj) {
        super(hostObj);
    }

    @Override
    public void start() {
        execute();
    }
}
