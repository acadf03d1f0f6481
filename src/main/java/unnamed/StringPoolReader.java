/*
 * Decodes parts of a binary Android resource table from a ByteBuffer. readStringPool turns a pool
 * chunk into a StringPool. readValue decodes one typed value and uses that pool for string data.
 * resolveString picks the best-matching entry of a ResourceContext for a resource id and resolves
 * it. The buffer position is shared state: every reader consumes bytes from the current position,
 * so calls must follow the chunk layout.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;

/** Reads string pools, fixed-length names and typed values of a resource table. */
public class StringPoolReader {

    /** Reads the pool whose header was just read; leaves the buffer at the end of the chunk. */
    public static StringPool readStringPool(ByteBuffer buffer, TimingRecord header) {
        // begin is the position just after the header. Offsets measured from the chunk start
        // therefore have getHeaderSize subtracted.
        long begin = buffer.position();
        // getBeginTime supplies the string count. One unsigned 32-bit offset per string follows
        // the header.
        int count = (int) header.getBeginTime();
        long[] offsets = new long[count];
        for (int i = 0; i < count; i++) {
            offsets[i] = ByteBufferReader.readUnsignedInt(buffer);
        }
        // The TYPE_TIMING bit of getPauseTime selects UTF-8 decoding; without it the strings are
        // read as UTF-16.
        boolean utf8 = (header.getPauseTime() & TimingRecord.TYPE_TIMING) != 0;
        // getStopTime counts from the chunk start. Example: begin 1028, header size 28 and stop
        // 200 put the string data at 1200.
        long stringsPos = begin + header.getStopTime() - header.getHeaderSize();
        String[] strings = new String[count];
        for (int i = 0; i < count; i++) {
            // Each string is read by seeking to its own offset, so the strings need not be stored
            // in order.
            buffer.position((int) (stringsPos + offsets[i]));
            strings[i] = utf8 ? readUtf8(buffer) : readUtf16(buffer);
        }
        // Leaves the buffer at the chunk end whatever was read. Example: begin 1028, chunk size
        // 500 and header size 28 end at 1500.
        buffer.position((int) (begin + header.getChunkSize() - header.getHeaderSize()));
        return new StringPool(strings);
    }

    private static int readUtf8Length(ByteBuffer buffer) {
        int len = ByteBufferReader.readUnsignedByte(buffer);
        // The length takes one byte, or two when the high bit is set. Bytes 0x81 0x02 give (0x01
        // << 8) | 0x02 = 258.
        return (len & 0x80) == 0 ? len : ((len & 0x7f) << 8) | ByteBufferReader.readUnsignedByte(buffer);
    }

    private static String readUtf8(ByteBuffer buffer) {
        // The first length is read and discarded; the second gives the number of bytes to decode.
        readUtf8Length(buffer);
        return new String(ByteBufferReader.readBytes(buffer, readUtf8Length(buffer)), Charset.forName("UTF-8"));
    }

    private static String readUtf16(ByteBuffer buffer) {
        // A length with the high bit set takes a second 16-bit word. 0x8001 followed by 0x0002
        // gives (1 << 16) | 2 = 65538 chars.
        int len = ByteBufferReader.readUnsignedShort(buffer);
        if ((len & 0x8000) != 0) {
            len = ((len & 0x7fff) << 16) | ByteBufferReader.readUnsignedShort(buffer);
        }
        return ByteBufferReader.readChars(buffer, len);
    }

    /** Reads a NUL-padded UTF-16 field of strLen chars. */
    public static String readString(ByteBuffer buffer, int strLen) {
        String s = ByteBufferReader.readChars(buffer, strLen);
        // Text after the first NUL is dropped, and a field with no NUL is returned whole.
        int end = s.indexOf('\0');
        return end < 0 ? s : s.substring(0, end);
    }

    public static ResValue readValue(ByteBuffer buffer, StringPool stringPool) {
        ResValue value = new ResValue();
        // The value is read in the order 16-bit size, 8-bit res0, 8-bit type, then 32-bit data: 8
        // bytes in all.
        value.setSize(ByteBufferReader.readUnsignedShort(buffer));
        value.setRes0(ByteBufferReader.readUnsignedByte(buffer));
        value.setDataType(ByteBufferReader.readUnsignedByte(buffer));
        long data = ByteBufferReader.readUnsignedInt(buffer);
        switch (value.getDataType()) {
            case ResValue.ValueTypes.TYPE_NULL:
                break;
            case ResValue.ValueTypes.TYPE_STRING:
                // The data is an index into the pool, and an index outside the pool throws.
                value.setData(new ResourceEntity(stringPool.getString((int) data)));
                break;
            case ResValue.ValueTypes.TYPE_REFERENCE:
                value.setData(new ResourceEntity(data));
                break;
            case ResValue.ValueTypes.TYPE_BOOLEAN:
                // Any non-zero data counts as true.
                value.setData(new ResourceEntity(data != 0));
                break;
            case ResValue.ValueTypes.TYPE_INT_HEX:
                // Long.toHexString drops leading zeros, so 255 becomes "0xff".
                value.setData(new ResourceEntity("0x" + Long.toHexString(data)));
                break;
            default:
                if (value.getDataType() >= ResValue.ValueTypes.TYPE_FIRST_COLOR_INT
                        && value.getDataType() <= ResValue.ValueTypes.TYPE_LAST_COLOR_INT) {
                    // Color types are printed as eight hex digits, so 0xff00ff00 becomes
                    // "#ff00ff00".
                    value.setData(new ResourceEntity(String.format("#%08x", data)));
                } else {
                    // Any other type keeps the raw 32 bits as an int, so data 0xffffffff becomes
                    // -1.
                    value.setData(new ResourceEntity((int) data));
                }
        }
        return value;
    }

    /**
     * Looks up the entry of a resource id (0xPPTTEEEE) in the table, preferring the type whose
     * locale matches, then one of the same language, then the default one.
     */
    public static String resolveString(long resourceId, ResourceContext table, Locale locale) {
        // The top byte of the id picks the package and the next byte picks the type. For
        // 0x7f040012 that is package 0x7f, type 0x04 and entry 0x0012.
        ChannelConfig pkg = table.getChannelConfig((short) ((resourceId >> 24) & 0xff));
        List<ResourceType> types = pkg == null ? null : pkg.getEntries((short) ((resourceId >> 16) & 0xff));
        // An unknown package or type gives null.
        if (types == null) {
            return null;
        }
        ChunkHeader2 best = null;
        int bestScore = -1;
        for (ResourceType type : types) {
            Locale l = type.getLocale();
            // Scores are 3 for the exact locale, 2 for the same language, 1 for a type with no
            // language and 0 otherwise. A null locale can only score 1 or 0.
            int score = l.equals(locale) ? 3 : locale != null && l.getLanguage().equals(locale.getLanguage()) ? 2
                    : l.getLanguage().isEmpty() ? 1 : 0;
            // Only a strictly higher score replaces the choice, so among equal scores the first
            // type holding the entry wins. Types lacking the entry leave bestScore unchanged, so
            // even a score-0 type is used when nothing better has the entry.
            if (score > bestScore) {
                ChunkHeader2 entry = type.getEntry((int) (resourceId & 0xffff));
                if (entry != null) {
                    best = entry;
                    bestScore = score;
                }
            }
        }
        // The chosen entry resolves itself against the same table and locale.
        return best == null ? null : best.resolve(table, locale);
    }
}
