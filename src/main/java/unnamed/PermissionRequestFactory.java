/*
 * Creator whose create returns a new PermissionRequest3 for the given host.
 */
package unnamed;

public class PermissionRequestFactory implements PermissionFactory.Creator {
    @Override
    public PermissionOptions create(Host host) {
        return new PermissionRequest3(host);
    }

}
