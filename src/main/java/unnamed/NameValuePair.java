/*
 * Mutable name and value string pair; toString renders name=value and prints null for any part
 * that is unset.
 */
package unnamed;

/**
 * 键值对
 */

public class NameValuePair  {

    public String name;

    public String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
