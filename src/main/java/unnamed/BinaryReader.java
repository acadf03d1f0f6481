/*
 * Mutable holder for the fields of a package-chunk header. Type, header size and chunk size go to
 * the superclass at construction, and the rest is filled through setters.
 */
package unnamed;

/** Header of a package chunk (type 512). */
public class BinaryReader extends TimeRange {
    public long id;
    public String name;
    public long typeStringsOffset;
    public long lastPublicType;
    public long keyStringsOffset;
    public long lastPublicKey;

    public BinaryReader(int type, int headerSize, long chunkSize) {
        super(type, headerSize, chunkSize);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTypeStringsOffset() {
        return typeStringsOffset;
    }

    public void setTypeStringsOffset(long v) {
        typeStringsOffset = v;
    }

    /**
     * lastPublicType and lastPublicKey have setters but no getters, so only direct field reads see
     * them.
     */
    public void setLastPublicType(long v) {
        lastPublicType = v;
    }

    public long getKeyStringsOffset() {
        return keyStringsOffset;
    }

    public void setKeyStringsOffset(long v) {
        keyStringsOffset = v;
    }

    public void setLastPublicKey(long v) {
        lastPublicKey = v;
    }
}
