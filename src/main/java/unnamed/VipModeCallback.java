/*
 * Lets a caller query VIP mode and ask its owner to refresh.
 */
package unnamed;

public interface VipModeCallback {

    /**
     * 是否为VIP模式
     */
    boolean isVipMode();

    /**
     * 请求刷新
     */
    void refresh();

}
