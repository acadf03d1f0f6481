/*
 * Holds one entry read from a type chunk: its size and flags as read, its key name and its value,
 * with resolve turning the value into text for a given context and locale.
 */
package unnamed;

import java.util.Locale;

/** An entry of a type chunk: its key and, for a simple entry, its value. */
public class ChunkHeader2 {
    public int size;
    public int flags;
    public String key;
    public ResValue value;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public ResValue getValue() {
        return value;
    }

    public void setValue(ResValue value) {
        this.value = value;
    }

    public String resolve(ResourceContext resourceContext, Locale locale) {
        // Null when the entry has no value or the value has no data; otherwise the data does the
        // resolving itself.
        return value == null || value.getData() == null ? null : value.getData().resolve(resourceContext, locale);
    }

    @Override
    public String toString() {
        return "ChunkHeader2{key='" + key + "', value=" + value + '}';
    }
}
