/*
 * Holds a fixed-size array of ParamItem key/value pairs filled slot by slot through setItem, and
 * looks values up by key with a linear scan that returns the first match.
 */
package unnamed;

public class ParamTable {
    public final ParamItem[] items;

    public ParamTable(int i) {
        this.items = new ParamItem[i];
    }

    public void setItem(int i, ParamItem paramItem) {
        this.items[i] = paramItem;
    }

    /**
     * Returns null when the key is absent; a value that is present but not a decimal integer makes
     * Integer.valueOf throw NumberFormatException.
     */
    public Integer getInteger(String str) {
        String string = getString(str);
        if (string == null) {
            return null;
        }
        return Integer.valueOf(string);
    }

    public Long getLong(String str) {
        String string = getString(str);
        if (string == null) {
            return null;
        }
        return Long.valueOf(string);
    }

    public String getString(String str) {
        for (ParamItem paramItem : this.items) {
            if (paramItem.getKey().equals(str)) {
                return paramItem.getValue();
            }
        }
        return null;
    }

    public ParamItem[] getItems() {
        return this.items;
    }

    public int size() {
        return this.items.length;
    }

    /**
     * Uses the default z only when the key is absent; any present value other than "true"
     * (case-insensitive) gives false.
     */
    public boolean getBoolean(String str, boolean z) {
        String string = getString(str);
        return string != null ? Boolean.parseBoolean(string) : z;
    }
}
