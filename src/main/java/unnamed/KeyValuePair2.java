/*
 * Mutable string key and value pair whose toString renders key=value, printing null for an unset
 * side.
 */
package unnamed;

public class KeyValuePair2 {
    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return key+"="+value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
