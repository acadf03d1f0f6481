/*
 * Factory whose create method wraps the given host in a new StartupStep.
 */
package unnamed;

public class ModuleFactory implements ModuleFactoryProvider.Factory {
    @Override
    public Module create(Host host) {
        return new StartupStep(host);
    }
}
