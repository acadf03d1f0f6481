/*
 * Namespace for Creator, which builds PermissionOptions from a Host.
 */
package unnamed;

public final class PermissionFactory {
    public interface Creator {
        PermissionOptions create(Host host);
    }
}
