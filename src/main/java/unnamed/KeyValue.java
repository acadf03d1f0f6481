/*
 * Mutable generic key/value pair with public fields plus getters and setters. The no-argument
 * constructor leaves both fields null.
 */
package unnamed;

public class KeyValue<K, V> {

    public K key;
    public V value;

    public KeyValue() {
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }

    public KeyValue(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public void setKey(K key) {
        this.key = key;
    }

    public void setValue(V value) {
        this.value = value;
    }
}
