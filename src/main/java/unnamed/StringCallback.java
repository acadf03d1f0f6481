/*
 * Callback that receives a single String result through onResult.
 */
package unnamed;

/**
 * 回调接口
 */
public interface StringCallback {
    void onResult(String result);
}
