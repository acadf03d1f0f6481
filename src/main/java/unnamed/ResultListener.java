/*
 * Callback that receives a status string and a value string.
 */
package unnamed;

public interface ResultListener {

    void onComplete(String status, String value);
}
