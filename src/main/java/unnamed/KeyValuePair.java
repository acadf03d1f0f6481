/*
 * Declares paired string accessors for a key and its value.
 */
package unnamed;

public interface KeyValuePair {
    String getKey();
    String getValue();
}
