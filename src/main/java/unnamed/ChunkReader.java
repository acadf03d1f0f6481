/*
 * Carries the parsed header fields of a type chunk on top of the chunk type, header size and total
 * size kept by TimeRange: the type id, two reserved fields, the entry count, where the entries
 * start and the configuration.
 */
package unnamed;

/** Header of a type chunk (type 513): one configuration of one resource type. */
public class ChunkReader extends TimeRange {
    public short id;
    public short reserved0;
    public int reserved1;
    public long entryCount;
    public long entriesStart;
    public ChunkHeader config;

    public ChunkReader(int type, int headerSize, long chunkSize) {
        super(type, headerSize, chunkSize);
    }

    public short getId() {
        return id;
    }

    /**
     * Returns the same id as getId.
     */
    public short getTypeId() {
        return id;
    }

    public void setId(short id) {
        this.id = id;
    }

    /**
     * The reserved fields are only stored; nothing here reads them back.
     */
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

    public long getEntriesStart() {
        return entriesStart;
    }

    public void setEntriesStart(long v) {
        entriesStart = v;
    }

    public ChunkHeader getConfig() {
        return config;
    }

    public void setConfig(ChunkHeader config) {
        this.config = config;
    }
}
