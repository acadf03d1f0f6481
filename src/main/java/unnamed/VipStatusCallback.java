/*
 * Callback for VIP status changes; by default a listener is not marked as one-time.
 */
package unnamed;

public interface VipStatusCallback {
    void onVipStatusChange(boolean changed, boolean isVip, int remainingTime, long expireTime);
    default boolean isOneTimeVipStatusCallback() {
        return false;
    }
}
