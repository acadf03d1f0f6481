/*
 * Holds a chunk header's type id, two reserved values and an entry count, on top of the type,
 * header size and chunk size passed to TimeRange; readId and getTypeId both return the same id
 * field.
 */
package unnamed;

/** Header of a type-spec chunk (type 514). */
public class TypeSpecChunk extends TimeRange implements TypeSpecReader {
    public short id;
    public short reserved0;
    public int reserved1;
    public long entryCount;

    public TypeSpecChunk(int type, int headerSize, long chunkSize) {
        super(type, headerSize, chunkSize);
    }

    @Override
    public short readId() {
        return id;
    }

    public short getTypeId() {
        return id;
    }

    public void setId(short id) {
        this.id = id;
    }

    public void setReserved0(short v) {
        reserved0 = v;
    }

    public void setReserved1(int v) {
        reserved1 = v;
    }

    public long getEntryCount() {
        return entryCount;
    }

    public void setEntryCount(long v) {
        entryCount = v;
    }
}
