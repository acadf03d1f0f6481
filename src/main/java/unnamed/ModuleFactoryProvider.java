/*
 * Namespace for Factory, which builds a Module from a Host.
 */
package unnamed;

public final class ModuleFactoryProvider {
    public interface Factory {
        Module create(Host host);
    }
}
