package unnamed;

/**
 * Listeners waiting for the host's VIP state. Nothing in the SDK reports one to them, so none is
 * kept: the listener GameAccountManager registers while the host's requester asks has nothing to hear.
 */
public class VipStateNotifier {

    public interface Listener {
    }

    public static void register(Listener listener) {
    }
}
