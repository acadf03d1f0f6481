/*
 * Holds the decoded strings of one resource string pool, indexed as in the table.
 */
package unnamed;

public class StringPool {
    public final String[] strings;

    public StringPool(String[] strings) {
        this.strings = strings;
    }

    public String getString(int index) {
        // An index outside 0..size()-1 throws ArrayIndexOutOfBoundsException.
        return strings[index];
    }

    public int size() {
        return strings.length;
    }
}
