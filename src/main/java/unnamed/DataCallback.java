/*
 * Callback receiving data as byte arrays plus a separate completion signal.
 */
package unnamed;

public interface DataCallback {

    void onFinished();


    void onDataReceived(byte[] data);


}
