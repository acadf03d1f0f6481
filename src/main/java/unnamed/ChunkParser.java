/*
 * Parses a little-endian binary resource table from a ByteBuffer. parse first reads a type-2
 * chunk, whose value (exposed as its expire time) sets how many groups are read. It then reads a
 * global string pool and a first group header, and calls readChunkGroup once per group. readChunk
 * decodes one header by its type code and leaves the position at the end of that header; the
 * caller then reads the body and jumps past the chunk. Results collect in resourceTable,
 * stringPool and locales, so the getters return null or an empty set until parse has run.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class ChunkParser {
  public ByteBuffer buffer;
  public ResourceContext resourceTable;
  public StringPool stringPool;
  public Set<Locale> locales;

  public ChunkParser(ByteBuffer buffer) {
    // The duplicate shares the caller's bytes but has its own position and byte order, so parsing
    // never moves the caller's buffer or changes its order.
    this.buffer = buffer.duplicate();
    this.buffer.order(ByteOrder.LITTLE_ENDIAN);
    locales = new HashSet<Locale>();
  }

  /**
   * Reads one group whose header was already consumed as spec. It reads the optional type and key
   * string pools, then type-spec (514) and type (513) chunks, until the next group header (512)
   * appears. That header is returned as the value. If the buffer runs out first, the value stays
   * unset.
   */
  private KeyValue<ChannelConfig, BinaryReader> readChunkGroup(BinaryReader spec) throws IOException {
    TimeRange chunk;
    ChunkReader reader;
    KeyValue<ChannelConfig, BinaryReader> ret = new KeyValue<ChannelConfig, BinaryReader>();
    ChannelConfig config = new ChannelConfig(spec);
    ret.setKey(config);
    long start = buffer.position();
    if(spec.getTypeStringsOffset() > 0){
      // The pool offsets count from the group header's start, but start is the position after that
      // header, so the header size is subtracted. For example, a header size of 288 with
      // typeStringsOffset 288 puts the pool exactly at start.
      buffer.position((int) (start + spec.getTypeStringsOffset() - spec.getHeaderSize()));
      TimingRecord tr = (TimingRecord) readChunk();
      config.setListsByKey(StringPoolReader.readStringPool(buffer, tr));
    }
    if(spec.getKeyStringsOffset() > 0) {
      buffer.position((int) (start + spec.getKeyStringsOffset() - spec.getHeaderSize()));
      TimingRecord tr = (TimingRecord) readChunk();
      config.setItems(StringPoolReader.readStringPool(buffer, tr));
    }
    while (buffer.hasRemaining()) {
      chunk = readChunk();
      switch (chunk.getStart()) {
        case 513:
          reader = (ChunkReader) chunk;
          start = buffer.position();
          checkEntryCount(reader.getEntryCount());
          // checkEntryCount has already bounded the count by remaining/4, so the int cast cannot
          // overflow and the 4-byte reads stay inside the buffer.
          long[] offsets = new long[(int) reader.getEntryCount()];
          for (int i = 0; i < reader.getEntryCount(); i++) {
            offsets[i] = ByteBufferReader.readUnsignedInt(buffer);
          }
          ResourceType res = new ResourceType(reader);
          // The type id is treated as 1-based here, so id 1 takes string 0 of the primary store.
          res.setName(config.getPrimaryStore().getString(reader.getTypeId() - 1));
          // entriesStart is converted to an absolute position the same way as the pool offsets.
          // The slice then begins at the first entry, so index 0 of tableBuffer is that entry.
          long tableOffset = start + reader.getEntriesStart() - reader.getHeaderSize();
          buffer.position((int) tableOffset);
          ByteBuffer tableBuffer = buffer.slice();
          // A new slice is big-endian whatever its parent's order, so little-endian order is set
          // again.
          tableBuffer.order(ByteOrder.LITTLE_ENDIAN);
          res.setBuffer(tableBuffer);
          res.setTypeStrings(config.getSecondaryStore());
          res.setEntryOffsets(offsets);
          res.setKeyStrings(stringPool);
          config.addEntry(res);
          locales.add(res.getLocale());
          // Moves to start plus the chunk's length, skipping any data the loop did not read. This
          // leaves the position ready for the next chunk.
          buffer.position((int) (start + reader.getLength()));
          break;
        case 514:
          TypeSpecChunk type = (TypeSpecChunk) (chunk);
          start = buffer.position();
          checkEntryCount(type.getEntryCount());
          long[] values = new long[(int) type.getEntryCount()];
          for (int i = 0; i < type.getEntryCount(); i++) {
            values[i] = ByteBufferReader.readUnsignedInt(buffer);
          }

          TypeSpec spec1 = new TypeSpec(type);
          spec1.setValues(values);
          spec1.setName(config.getPrimaryStore().getString(type.getTypeId() - 1));
          config.addItem(spec1);

          buffer.position((int) (start + type.getLength()));
          break;
        case 512:
          // A new group header ends this group. It is handed back so parse can pass it as the spec
          // of the next readChunkGroup call.
          ret.setValue((BinaryReader) chunk);
          return ret;
        default:
          throw new IOException("unexpected chunk type:" + chunk.getStart());
      }
    }
    return ret;
  }

  private void checkEntryCount(long count) throws IOException {
    // Each entry is a 4-byte offset, so there cannot be more entries than remaining/4. For
    // example, with 40 bytes left, any count above 10 is rejected. This also bounds the array
    // sizes allocated by the caller.
    if (count < 0 || count > buffer.remaining() / 4) {
      throw new IOException("invalid entry count:" + count);
    }
  }

  // Reads one chunk header and leaves the buffer right after the header.
  private TimeRange readChunk() throws IOException {
    long start = buffer.position();
    // Every header starts with the same 8 bytes: a 2-byte type, a 2-byte header size and a 4-byte
    // chunk size, all read as unsigned.
    int type = ByteBufferReader.readUnsignedShort(buffer);
    int headerSize = ByteBufferReader.readUnsignedShort(buffer);
    long chunkSize = ByteBufferReader.readUnsignedInt(buffer);
    switch (type) {
      case 1:
        TimingRecord tr = new TimingRecord(type, headerSize, chunkSize);
        tr.setBeginTime(ByteBufferReader.readUnsignedInt(buffer));
        tr.setElapsedTime(ByteBufferReader.readUnsignedInt(buffer));
        tr.setPauseTime(ByteBufferReader.readUnsignedInt(buffer));
        tr.setStopTime(ByteBufferReader.readUnsignedInt(buffer));
        tr.setResumeTime(ByteBufferReader.readUnsignedInt(buffer));
        // Seeking to start plus the declared header size skips any header bytes after the fields
        // read here. This seek is repeated in each case below.
        buffer.position((int) (start + headerSize));
        return tr;
      case 2:
        ExpiringItem et = new ExpiringItem(type, headerSize, chunkSize);
        et.setExpireTime(ByteBufferReader.readUnsignedInt(buffer));
        buffer.position((int) (start + headerSize));
        return et;
      case 512:
        BinaryReader binaryReader = new BinaryReader(type, headerSize, chunkSize);
        binaryReader.setId(ByteBufferReader.readUnsignedInt(buffer));
        binaryReader.setName(StringPoolReader.readString(buffer, 128));
        binaryReader.setTypeStringsOffset(ByteBufferReader.readUnsignedInt(buffer));
        binaryReader.setLastPublicType(ByteBufferReader.readUnsignedInt(buffer));
        binaryReader.setKeyStringsOffset(ByteBufferReader.readUnsignedInt(buffer));
        binaryReader.setLastPublicKey(ByteBufferReader.readUnsignedInt(buffer));
        buffer.position((int) (start + headerSize));
        return binaryReader;
      case 513:
        ChunkReader chunk = new ChunkReader(type, headerSize, chunkSize);
        chunk.setId(ByteBufferReader.readUnsignedByte(buffer));
        chunk.setReserved0(ByteBufferReader.readUnsignedByte(buffer));
        chunk.setReserved1(ByteBufferReader.readUnsignedShort(buffer));
        chunk.setEntryCount(ByteBufferReader.readUnsignedInt(buffer));
        chunk.setEntriesStart(ByteBufferReader.readUnsignedInt(buffer));
        // The nested name structure is read from inside this header. The seek that follows still
        // lands on start plus headerSize, however many bytes that read consumed.
        chunk.setConfig(readNameChunk());
        buffer.position((int) (start + headerSize));
        return chunk;
      case 514:
        TypeSpecChunk spec = new TypeSpecChunk(type, headerSize, chunkSize);
        spec.setId(ByteBufferReader.readUnsignedByte(buffer));
        spec.setReserved0(ByteBufferReader.readUnsignedByte(buffer));
        spec.setReserved1(ByteBufferReader.readUnsignedShort(buffer));
        spec.setEntryCount(ByteBufferReader.readUnsignedInt(buffer));
        buffer.position((int) (start + headerSize));
        return spec;
      default:
        // The type is shown in hex, so type 515 appears as "203".
        throw new IOException("Unexpected chunk Type:" + Integer.toHexString(type));
    }
  }

  /**
   * Reads a size-prefixed structure: a 4-byte size, 4 skipped bytes, then two 2-byte text fields.
   * It then skips the remainder so the position ends at start plus size. For example, a size of 28
   * with 12 bytes already consumed skips 16 more.
   */
  private ChunkHeader readNameChunk() {
    long start = buffer.position();
    ChunkHeader res = new ChunkHeader();
    long size = ByteBufferReader.readUnsignedInt(buffer);
    ByteBufferReader.skipBytes(buffer, 4);
    // new String decodes with the platform default charset. The NUL characters are then removed so
    // zero padding does not appear in the text.
    res.setName(new String(ByteBufferReader.readBytes(buffer, 2)).replace("\0", ""));
    res.setLabel(new String(ByteBufferReader.readBytes(buffer, 2)).replace("\0", ""));
    long skip = buffer.position();
    // skip the rest of the structure
    ByteBufferReader.skipBytes(buffer, (int) (size - (skip - start)));
    return res;
  }

  public ResourceContext getResourceTable() {
    return resourceTable;
  }

  /**
   * The chunks must arrive in a fixed order: type 2, then a string pool (type 1), then a group
   * header (512). A known type in the wrong place makes a cast throw ClassCastException, and an
   * unknown type makes readChunk throw IOException.
   */
  public void parse() throws IOException {
    ExpiringItem event = (ExpiringItem) readChunk();
    TimingRecord r = (TimingRecord) readChunk();
    stringPool = StringPoolReader.readStringPool(buffer, r);
    resourceTable = new ResourceContext();
    resourceTable.setStringPool(stringPool);
    BinaryReader spec = (BinaryReader) readChunk();
    // Each pass consumes one group and takes the header that group ended on as the next spec. spec
    // becomes null when a group runs to the end of the buffer.
    for (int i = 0; i < event.getExpireTime(); i++) {
      KeyValue<ChannelConfig, BinaryReader> channel = readChunkGroup(spec);
      resourceTable.addChannelConfig(channel.getKey());
      spec = channel.getValue();
    }
  }

  /**
   * Returns the field itself, which holds one entry per distinct locale found in type chunks.
   */
  public Set<Locale> getLocales() {
    return locales;
  }
}
